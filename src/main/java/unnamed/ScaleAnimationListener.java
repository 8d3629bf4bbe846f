package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.calnolix.rapoosdk.utils.views.UtilsScrollView;

/**
 * Shows the enlarged item when its scale animation starts; if scrolling began or a stop came
 * meanwhile, hides it again when the animation ends.
 */
public class ScaleAnimationListener implements Animation.AnimationListener {
    final UtilsScrollView.MyRun run;

    public ScaleAnimationListener(UtilsScrollView.MyRun run) {
        this.run = run;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        View item = UtilsScrollView.MyRun.peekVideoItem(run);
        if (item != null) {
            item.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (run.stopped || run.stopRequested || run.scrollState != 0) {
            run.stopScale();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
