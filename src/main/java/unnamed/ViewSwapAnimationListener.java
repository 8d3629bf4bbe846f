/*
 * When its animation ends, hides the register panel and leaves the reset panel visible, so the
 * reset panel stays on screen after sliding in. Unlike the other animation listeners it does not
 * touch inputEnabled.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.dradato.remote.account.AccountCheck;

public class ViewSwapAnimationListener implements Animation.AnimationListener{
    final AccountCheck activity;

    public ViewSwapAnimationListener(AccountCheck activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.registerPanel.setVisibility(View.GONE);
        activity.resetPanel.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
