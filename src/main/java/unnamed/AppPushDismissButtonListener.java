/*
 * Neutral-button handler for the install-success dialog that closes the whole push fragment, not
 * only the dialog.
 */
package unnamed;

import android.content.DialogInterface;

class AppPushDismissButtonListener implements DialogInterface.OnClickListener {
    
    final AppPushInstallResponseListener      fragment;
    
    AppPushDismissButtonListener(AppPushInstallResponseListener       listener) {
        this.fragment = listener;
    }
    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        // Here fragment is the response listener, and its own fragment field is the push fragment
        // being dismissed.
        fragment.fragment.dismiss();
    }

}
