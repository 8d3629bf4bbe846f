/*
 * When its animation ends, hides the phone row of the account info screen. Hiding at the end
 * rather than the start keeps the row visible while the animation plays.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.dradato.remote.rolecenter.AccountInfo;

public class HideNameAnimationListener implements Animation.AnimationListener {

    final AccountInfo accountInfo;

    public HideNameAnimationListener(AccountInfo info) {
        this.accountInfo = info;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        accountInfo.phoneRow.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
