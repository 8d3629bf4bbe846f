/*
 * When its animation ends, hides both edit rows and clears the three password inputs, so a later
 * password edit starts with empty fields.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.dradato.remote.rolecenter.AccountInfo;

public class ClearFieldsAnimationListener implements Animation.AnimationListener {

    final AccountInfo accountInfo;

    public ClearFieldsAnimationListener(AccountInfo info) {
        this.accountInfo = info;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Hiding the rows at the end rather than the start keeps them visible while the animation
        // plays.
        accountInfo.aliasRow.setVisibility(View.GONE);
        accountInfo.passwordRow.setVisibility(View.GONE);
        accountInfo.oldPasswordInput.setText(null);
        accountInfo.newPasswordInput.setText(null);
        accountInfo.confirmPasswordInput.setText(null);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
