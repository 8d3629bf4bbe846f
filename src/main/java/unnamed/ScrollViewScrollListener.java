package unnamed;

import com.calnolix.rapoosdk.utils.ValueAnimation;

class ScrollViewScrollListener implements ValueAnimation.ValueAnimationListener<Integer> {
    final ScrollViewAnimation animation;

    ScrollViewScrollListener(ScrollViewAnimation animation) {
        this.animation = animation;
    }

    public Integer getValue(float interpolatedTime) {
        final int start = this.animation.getStart();
        // Linear from start to end, truncated toward zero, as in GridScrollListener.
        return (int) (start + interpolatedTime * (this.animation.getEnd() - start));
    }

    public void applyTransformation(Integer it) {
        // Only the vertical offset of the target ScrollView changes.
        this.animation.target.scrollTo(0, it);
    }
}
