/*
 * Saves the login reply for the search screen by parsing the response's string form into
 * search.responseRauiLogin. Unlike NetAppLoginListener, it starts no loads afterwards. Errors are
 * only logged in debug builds, and the saved login is left unchanged.
 */
package unnamed;

import android.util.Log;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.app.NetAppSearch;
import com.dradato.remote.services.DradatoServiceResultListener;

public class NetAppSearchLoginListener implements DradatoServiceResultListener {
    final NetAppSearch search;

	public NetAppSearchLoginListener(NetAppSearch search) {
        this.search = search;
	}

	@Override
	public void OnReponse(ResponseBase response) {
        if (DebugUtils.debug) {
            Log.d(search.TAG, "login response " + response);
        }
       	search.responseRauiLogin.fromJson(response.toString());
	}

	@Override
	public void OnError(String message) {
        if (DebugUtils.debug) {
            Log.d(search.TAG, "login OnError " + message);
        }
	}

}
