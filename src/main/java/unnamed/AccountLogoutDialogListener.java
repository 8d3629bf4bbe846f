/*
 * Asks for logout confirmation in a dialog whose neutral button goes to LogoutDialogListener and
 * whose cancel button goes to LogoutDialogCancelListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.dradato.remote.R;
import com.dradato.remote.rolecenter.AccountInfo;

public class AccountLogoutDialogListener implements View.OnClickListener {
    final AccountInfo info;

    public AccountLogoutDialogListener(AccountInfo info) {
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // A new dialog is built on info's activity for each click, so repeated clicks stack
        // dialogs.
        new AlertDialog.Builder(info.getActivity()).setTitle(R.string.rolecenter_logout_title)
                .setMessage(R.string.rolecenter_logout_confirm)
                .setNeutralButton(
                        R.string.rolecenter_logout,
                        new LogoutDialogListener(this))
                .setNegativeButton(R.string.common_cancel, new LogoutDialogCancelListener(this))
                .show();
    }
}
