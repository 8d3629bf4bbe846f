/*
 * Reacts to the reply to an install-to-device request. Success opens a cancelable notice whose two
 * buttons either just close it or also dismiss the push fragment. Failure shows a short toast with
 * the fragment's login hint. Both paths show nothing once the fragment no longer has an activity.
 */
package unnamed;

import android.app.AlertDialog;
import android.util.Log;
import android.widget.Toast;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.R;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.game.AppPushFragment;
import com.dradato.remote.services.DradatoServiceResultListener;

public class AppPushInstallResponseListener implements DradatoServiceResultListener {
    
    final AppPushFragment      fragment;
    
    public AppPushInstallResponseListener(AppPushFragment       fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnReponse(ResponseBase response) {
        if (DebugUtils.debug)
            Log.d(AppPushFragment.TAG, "install to device response : " + response);
        // getActivity() returns null after the fragment detaches, and the dialog needs it as its
        // context, so no dialog is built then.
        if (fragment.getActivity() != null)
            new AlertDialog.Builder(fragment.getActivity())
                    .setTitle(R.string.notify_title)
                    .setMessage(R.string.install_success_notify)
                    .setCancelable(true)
                    .setNegativeButton(R.string.sure, new AppPushCancelButtonListener(this))
                    .setNeutralButton(R.string.unsure, new AppPushDismissButtonListener(this)).show();
    }

    @Override
    public void OnError(String error) {
        if (DebugUtils.debug)
            Log.d(AppPushFragment.TAG, "install to device error : " + error);
        // Every install error shows the same login hint; the error text itself goes only to the
        // debug log.
        if (fragment.getActivity() != null)
            Toast.makeText(fragment.getActivity(), fragment.loginHint, Toast.LENGTH_SHORT).show();
    }

}
