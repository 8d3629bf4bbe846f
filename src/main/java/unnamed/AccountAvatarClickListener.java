/*
 * Handles an avatar click. Third-party accounts get only a warning dialog; other accounts enter
 * edit state 2, with the password row sliding in from the right while the phone row slides out to
 * the left.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.dradato.remote.R;
import com.dradato.remote.rolecenter.AccountInfo;

public class AccountAvatarClickListener implements View.OnClickListener {

    final AccountInfo info;

    public AccountAvatarClickListener(AccountInfo info) {
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        if (info.isThirdParty) {
            // The warning has just a cancel button, whose listener does nothing, and is cancelable
            // so Back also closes it.
            new AlertDialog.Builder(info.getActivity())
                    .setMessage(R.string.rolecenter_avatar_third_party_warning)
                    .setNegativeButton(R.string.common_cancel, new PhotoDialogCancelListener(this))
                    .setCancelable(true).show();
        } else {
            info.state = 2;

            info.hiddenPhotoCheck();
            // AccountAnimationListener.onAnimationEnd turns the about row back on.
            info.aboutRow.setEnabled(false);

            info.passwordRow.setVisibility(View.VISIBLE);
            info.passwordRow.startAnimation(info.slideInFromRight);

            info.phoneRow.startAnimation(info.slideOutToLeft);
        }
    }
}
