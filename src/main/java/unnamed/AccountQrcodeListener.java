/*
 * Handles the reply to a service request made from MainActivity. In debug builds it logs the
 * response or the error text, and when the response is a ResponseAccountScanQrcodeGet it casts it
 * to that type.
 */
package unnamed;

import android.util.Log;

import com.calnolix.rapoosdk.account.business.accounts.ResponseAccountScanQrcodeGet;
import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.services.DradatoServiceResultListener;

public class AccountQrcodeListener implements DradatoServiceResultListener {

    final MainActivity activity;

    public AccountQrcodeListener(
        MainActivity activity
    ){
        this.activity = activity;
    }

    @Override
    public void OnReponse(ResponseBase responseBase) {
        // DebugUtils.debug gates all logging here, so when it is false neither callback produces
        // log output.
        if (DebugUtils.debug) {
            Log.d("MainActivity", "getDeviceId response : " + responseBase);
        }
        if (responseBase instanceof ResponseAccountScanQrcodeGet){
            ResponseAccountScanQrcodeGet info = (ResponseAccountScanQrcodeGet) responseBase;
        }
    }

    @Override
    public void OnError(String s) {
        if (DebugUtils.debug) {
            Log.d("MainActivity", "getDeviceId error : " + s);
        }
    }
}
