/*
 * An integer value animation for a ScrollView. Each call to getValueAnimationListener returns a
 * new ScrollViewScrollListener, which reaches the scroll view and its target through this
 * animation's fields.
 */
package unnamed;

import android.widget.ScrollView;

import com.calnolix.rapoosdk.utils.ValueAnimation;
import com.calnolix.rapoosdk.utils.ValueAnimation;
import com.calnolix.rapoosdk.utils.views.UtilsScrollView;

public class ScrollViewAnimation extends ValueAnimation<Integer> {
    final UtilsScrollView scrollView;
    final ScrollView target;

    public ScrollViewAnimation(UtilsScrollView scrollView, ScrollView target) {
        this.scrollView = scrollView;
        this.target = target;
    }

    public ValueAnimation.ValueAnimationListener<Integer> getValueAnimationListener() {
        return new ScrollViewScrollListener(this);
    }
}
