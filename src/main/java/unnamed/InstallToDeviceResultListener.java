/*
 * Reports with a toast the result of installing the detail screen's game to one connected device.
 * Success names the game and the device; failure shows the login hint.
 */
package unnamed;

import android.util.Log;
import android.widget.Toast;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.connection.NetUserInfo;
import com.dradato.remote.game.GameDetailActivity;
import com.dradato.remote.services.DradatoServiceResultListener;

public class InstallToDeviceResultListener implements DradatoServiceResultListener {

	final GameDetailActivity activity;
	/**
	 * The device the install was sent to, used for its name in the toast.
	 */
	final NetUserInfo info;

	public InstallToDeviceResultListener(GameDetailActivity activity, NetUserInfo info) {
		this.activity = activity;
		this.info = info;
	}

	@Override
	public void OnReponse(ResponseBase arg0) {
		if (DebugUtils.debug) {
			Log.d(GameDetailActivity.TAG, "install to device response : " + arg0);
		}
		if (activity != null) {
			// deviceHint is a format string filled with the apk name and then the device name, so
			// activity.apkDetail must already be loaded.
			Toast.makeText(activity, String.format(activity.deviceHint, activity.apkDetail.apkName, info.deviceName),
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void OnError(String arg0) {
		if (DebugUtils.debug) {
			Log.d(GameDetailActivity.TAG, "install to device error : " + arg0);
		}
		if (activity != null) {
			Toast.makeText(activity, activity.loginHint, Toast.LENGTH_SHORT).show();
		}
	}
}
