/*
 * Click handler for the negative button of the install-success dialog. Its body is empty, so
 * pressing that button only closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;

class AppPushCancelButtonListener implements DialogInterface.OnClickListener {
    
    final AppPushInstallResponseListener      fragment;
    
    AppPushCancelButtonListener(AppPushInstallResponseListener       listener) {
        this.fragment = listener;
    }
    @Override
    public void onClick(DialogInterface arg0, int arg1) {
    }

}
