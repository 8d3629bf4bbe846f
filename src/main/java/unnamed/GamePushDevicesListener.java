package unnamed;

import android.util.Log;

import com.calnolix.rapoosdk.account.business.accounts.ResponsePushDevicesGet;
import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.game.GameFragment;
import com.dradato.remote.services.DradatoServiceResultListener;

/**
 * Keeps the account's push devices in GameFragment for the row install action.
 */
public class GamePushDevicesListener implements DradatoServiceResultListener {

	final GameFragment fragment;

	public GamePushDevicesListener(GameFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void OnReponse(ResponseBase response) {
		if (response instanceof ResponsePushDevicesGet) {
			fragment.devices = ((ResponsePushDevicesGet) response).devicesGetInfos;
		}
	}

	@Override
	public void OnError(String error) {
		if (DebugUtils.debug) {
			Log.d(GameFragment.TAG, "get push device error : " + error);
		}
	}
}
