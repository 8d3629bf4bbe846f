/*
 * The listener behind GridScrollAnimation: it turns the interpolated time into an integer offset
 * and scrolls the grid to it.
 */
package unnamed;

import com.calnolix.rapoosdk.utils.ValueAnimation;

class GridScrollListener implements ValueAnimation.ValueAnimationListener {
    final GridScrollAnimation animation;

    GridScrollListener(GridScrollAnimation animation) {
        this.animation = animation;
    }

    public void applyTransformation(Object value) {
        this.applyScroll((Integer) value);
    }

    public Object getValue(float interpolatedTime) {
        return this.interpolateValue(interpolatedTime);
    }

    public Integer interpolateValue(float interpolatedTime) {
        final int start = this.animation.getStart();
        // A linear interpolation, cast to int. Start 100, end 300 and time 0.25 give 100 + 0.25 *
        // 200 = 150.
        return (int) (start + interpolatedTime * (this.animation.getEnd() - start));
    }

    public void applyScroll(Integer it) {
        // Scrolls to an absolute vertical offset and keeps x at 0.
        this.animation.gridView.scrollTo(0, it);
    }
}
