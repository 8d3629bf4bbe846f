/*
 * Callback for each per-device install request sent from the game list. Both success and error
 * only write to the debug log, so the user sees no feedback on screen.
 */
package unnamed;

import android.util.Log;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.game.GameFragment;
import com.dradato.remote.services.DradatoServiceResultListener;

class InstallToDeviceResponseListener implements DradatoServiceResultListener {

	final InstallActionClickListener installClick;

	InstallToDeviceResponseListener(InstallActionClickListener installClick) {
		this.installClick = installClick;
	}

	@Override
	public void OnReponse(ResponseBase arg0) {
		if (DebugUtils.debug) {
			Log.d(GameFragment.TAG, "install to device response : " + arg0);
		}
	}

	@Override
	public void OnError(String arg0) {
		if (DebugUtils.debug) {
			Log.d(GameFragment.TAG, "install to device error : " + arg0);
		}
	}
}
