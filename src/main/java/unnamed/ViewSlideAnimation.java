/*
 * Animates a view by moving its bottom margin on every frame, in the direction chosen by hide.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;

import com.dradato.remote.rolecenter.AccountInfo;

public class ViewSlideAnimation extends Animation {

    View target;
    boolean hide;
    int distance;
    final AccountInfo accountInfo;

    public ViewSlideAnimation(AccountInfo info, View v, boolean b, int i) {
        this.accountInfo = info;
        this.target = v;
        this.hide = b;
        this.distance = i;
    }

    @Override
    protected void applyTransformation(float percent, Transformation transformation) {
        super.applyTransformation(percent, transformation);
        // With hide true, the margin goes from -distance to 0. For distance 100 it is -100 at 0,
        // -50 at 0.5 and 0 at 1. Otherwise it goes from 0 to -distance.
        if (hide) {
            // The target must sit in a FrameLayout, or this cast throws ClassCastException.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) target.getLayoutParams();
            layoutParams.bottomMargin = -distance - (int) (-distance * percent);
            target.setLayoutParams(layoutParams);
        } else {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) target.getLayoutParams();
            layoutParams.bottomMargin = (int) (-distance * percent);
            target.setLayoutParams(layoutParams);
        }
    }
}
