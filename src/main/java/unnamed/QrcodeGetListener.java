/*
 * Shows the raw result of a QR code request from MainActivity as a short toast, prefixed with
 * "response : " or "error : ". The same text is also logged in debug builds.
 */
package unnamed;

import android.util.Log;
import android.widget.Toast;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.services.DradatoServiceResultListener;

public class QrcodeGetListener implements DradatoServiceResultListener {

    final MainActivity activity;

    public QrcodeGetListener(
        MainActivity activity
    ){
        this.activity = activity;
    }

    @Override
    public void OnReponse(ResponseBase responseBase) {
        if(DebugUtils.debug){
            Log.d("MainActivity", "qrcode get response : " + responseBase);
        }
        // The toast shows the response's toString text, so what the user sees depends on how that
        // response type formats itself.
        Toast.makeText(activity, "response : " + responseBase.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnError(String s) {
        if(DebugUtils.debug) {
            Log.d("MainActivity", "qrcode get error : " + s);
        }
        Toast.makeText(activity, "error : " + s.toString(), Toast.LENGTH_SHORT).show();
    }
}
