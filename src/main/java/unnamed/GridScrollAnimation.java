/*
 * An integer value animation that scrolls a GridView. Each call to getValueAnimationListener
 * returns a new GridScrollListener, which moves the grid vertically between the animation's start
 * and end values.
 */
package unnamed;

import android.widget.GridView;

import com.calnolix.rapoosdk.utils.ValueAnimation;
import com.calnolix.rapoosdk.utils.ValueAnimation;
import com.calnolix.rapoosdk.utils.views.UtilsScrollView;

public class GridScrollAnimation extends ValueAnimation<Integer> {
    final UtilsScrollView scrollView;
    final GridView gridView;

    public GridScrollAnimation(UtilsScrollView scrollView, GridView gridView) {
        this.scrollView = scrollView;
        this.gridView = gridView;
    }

    public ValueAnimation.ValueAnimationListener<Integer> getValueAnimationListener() {
        return new GridScrollListener(this);
    }
}
