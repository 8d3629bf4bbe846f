/*
 * After the login call succeeds, it stores the response in the fragment's responseRauiLogin. It
 * then loads the game list and promotions without the refresh path. Errors are only logged.
 */
package unnamed;

import android.util.Log;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.game.GameFragment;
import com.dradato.remote.services.DradatoServiceResultListener;

public class LoginResponseListener implements DradatoServiceResultListener {

	final GameFragment fragment;

	public LoginResponseListener(GameFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void OnReponse(ResponseBase arg0) {
		if (DebugUtils.debug) {
			Log.d(GameFragment.TAG, "login response " + arg0);
		}
		// The response's string form is parsed with fromJson, so the loads that follow can use it.
		fragment.responseRauiLogin.fromJson(arg0.toString());
		fragment.loadGameInfo(false);
		fragment.loadGamePromotions(false);
	}

	@Override
	public void OnError(String arg0) {
		if (DebugUtils.debug) {
			Log.d(GameFragment.TAG, "login OnError " + arg0);
		}
	}
}
