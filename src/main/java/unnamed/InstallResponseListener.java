/*
 * Reports the result of sending an app to a device with a short toast. On success it fills the
 * activity's installText format with the app name from appDetail and the deviceName of the user
 * info given at construction. On failure it shows openText unchanged. Debug builds also log each
 * reply.
 */
package unnamed;

import android.util.Log;
import android.widget.Toast;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.app.NetAppDetailActivity;
import com.dradato.remote.connection.NetUserInfo;
import com.dradato.remote.services.DradatoServiceResultListener;

public class InstallResponseListener implements DradatoServiceResultListener {
    final NetAppDetailActivity activity;
    final NetUserInfo userInfo;

	public InstallResponseListener(NetAppDetailActivity activity, NetUserInfo userInfo){
        this.activity = activity;
		this.userInfo = userInfo;	
	}

	@Override
	public void OnReponse(ResponseBase response) {
		if (DebugUtils.debug) {
			Log.d(activity.TAG, "install to device response : " + response);
		}
		if(activity != null){
			// String.format uses apkName first and deviceName second, so installText must place
			// its slots in that order.
			Toast.makeText(activity, 
					String.format(activity.installText, activity.appDetail.apkName, userInfo.deviceName),
					Toast.LENGTH_SHORT).show();	
		}
	}

	@Override
	public void OnError(String message) {
		if (DebugUtils.debug) {
			Log.d(activity.TAG, "install to device error : " + message);
		}
		if(activity != null){
			Toast.makeText(activity,activity.openText ,
					Toast.LENGTH_SHORT).show();
		}
	}

}
