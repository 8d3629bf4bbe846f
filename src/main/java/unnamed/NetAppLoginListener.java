/*
 * Completes the fragment's login. The reply's string form is parsed into responseRauiLogin, then
 * the app list and promotions are requested with false for the refreshing argument. An error is
 * only logged, so neither list is requested after a failed login.
 */
package unnamed;

import android.util.Log;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.app.NetAppFragment;
import com.dradato.remote.services.DradatoServiceResultListener;

public class NetAppLoginListener implements DradatoServiceResultListener {
    final NetAppFragment fragment;

	public NetAppLoginListener(NetAppFragment fragment) {
        this.fragment = fragment;
	}

	@Override
	public void OnReponse(ResponseBase response) {
        if (DebugUtils.debug) {
            Log.d(fragment.TAG, "login response " + response);
        }
       	// The login data is parsed before either load is issued.
       	fragment.responseRauiLogin.fromJson(response.toString());
        fragment.loadAppInfo(false);
        fragment.loadAppPromotions(false);
	}

	@Override
	public void OnError(String message) {
        if (DebugUtils.debug) {
            Log.d(fragment.TAG, "login OnError " + message);
        }
	}

}
