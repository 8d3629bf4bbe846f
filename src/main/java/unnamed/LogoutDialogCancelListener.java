/*
 * Cancel action for the logout confirmation dialog; it does nothing, so the dialog just closes,
 * and the stored listener is never read.
 */
package unnamed;

import android.content.DialogInterface;

class LogoutDialogCancelListener implements DialogInterface.OnClickListener {
    final AccountLogoutDialogListener clickListener;

    LogoutDialogCancelListener(AccountLogoutDialogListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
