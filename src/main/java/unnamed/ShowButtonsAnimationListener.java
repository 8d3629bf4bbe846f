/*
 * When its animation ends, shows the save button and the edit row for the current mode, and sets
 * the title and button text to match that mode.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.dradato.remote.R;
import com.dradato.remote.rolecenter.AccountInfo;

public class ShowButtonsAnimationListener implements Animation.AnimationListener {

    final AccountInfo accountInfo;

    public ShowButtonsAnimationListener(AccountInfo info) {
        this.accountInfo = info;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        accountInfo.saveButton.setVisibility(View.VISIBLE);
        // state 1: editing the name, otherwise editing the password
        if (accountInfo.state == 1) {
            accountInfo.aliasRow.setVisibility(View.VISIBLE);
            accountInfo.titleLabel.setText(R.string.account_modify_name);
            accountInfo.saveButton.setText(R.string.account_save_modify_name);
        } else {
            accountInfo.passwordRow.setVisibility(View.VISIBLE);
            accountInfo.titleLabel.setText(R.string.account_modify_password);
            accountInfo.saveButton.setText(R.string.account_save_modify_password);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
