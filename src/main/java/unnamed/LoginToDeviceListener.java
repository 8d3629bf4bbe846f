/*
 * Reports the result of MainActivity's login to a device as a short toast: a success string on
 * response and an error string on failure. The raw response or error text is logged only in debug
 * builds, and the response content itself is not inspected.
 */
package unnamed;

import android.util.Log;
import android.widget.Toast;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.R;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.services.DradatoServiceResultListener;

public class LoginToDeviceListener implements DradatoServiceResultListener {

    final MainActivity activity;

    public LoginToDeviceListener(
        MainActivity activity
    ){
        this.activity = activity;
    }

    @Override
    public void OnReponse(ResponseBase responseBase) {
        if (DebugUtils.debug) {
             Log.d("MainActivity", "loginToDevice response : " + responseBase);
        }
        Toast.makeText(activity, R.string.text_login_device_ok, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnError(String s) {
        if (DebugUtils.debug) {
            Log.d("MainActivity", "loginToDevice error : " + s);
        }
        Toast.makeText(activity, R.string.text_login_device_error, Toast.LENGTH_SHORT).show();
    }
}
