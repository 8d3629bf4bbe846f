/*
 * Cancel action for the third-party avatar warning; its click does nothing, so the dialog simply
 * closes.
 */
package unnamed;

import android.content.DialogInterface;

class PhotoDialogCancelListener implements DialogInterface.OnClickListener {

    final AccountAvatarClickListener clickListener;

    PhotoDialogCancelListener(AccountAvatarClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
