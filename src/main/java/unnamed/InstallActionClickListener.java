/*
 * Handles the install button on a game list row by asking the server to push that apk to devices.
 * It needs both a login (accountAuth) and a device list, and sends one install request per device.
 * Each request carries the access token and the apk name, URL, package and version code. When the
 * login or the devices are missing, it only logs in debug builds. Responses go to
 * InstallToDeviceResponseListener.
 */
package unnamed;

import android.util.Log;

import com.calnolix.rapoosdk.account.business.accounts.ResponsePushDevicesGetInfo;
import com.calnolix.rapoosdk.appstore.business.appstore.RequestAppStoreApkInstall;
import com.calnolix.rapoosdk.appstore.business.appstore.RequestAppStoreInstallBody;
import com.calnolix.rapoosdk.appstore.business.appstore.ResponseAppStoreApkDetail;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.game.GameFragment;
import com.dradato.remote.game.GameListAdapter;

public class InstallActionClickListener implements GameListAdapter.ActionClick {

	final GameFragment fragment;

	public InstallActionClickListener(GameFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void actionClick(int position) {
		// install to every device of the logged-in account
		ResponseAppStoreApkDetail item = fragment.listAdapter.getItem(position - 1);
		if (item != null) {
			if (fragment.accountAuth == null) {
				if (DebugUtils.debug) {
					Log.d(GameFragment.TAG, "install to device no login ");
				}
			} else {
				// An empty device list sends nothing; only a null list is logged.
				if (fragment.devices == null) {
					if (DebugUtils.debug) {
						Log.d(GameFragment.TAG, "install to device no login device!");
					}
				} else {
					for (ResponsePushDevicesGetInfo device : fragment.devices) {
						RequestAppStoreApkInstall request = new RequestAppStoreApkInstall();
						request.accessToken = fragment.accountAuth.access_token;
						request.title = item.name;
						request.subKey = "PUSH_INSTALL_APK";
						RequestAppStoreInstallBody body = new RequestAppStoreInstallBody();
						body.name = item.name;
						body.url = item.apkUrl;
						body.packageStr = item.pkgName;
						body.versionCode = item.versionCode;
						request.body = body;
						// Each request targets its own device's account id, so three devices mean
						// three separate requests and three callbacks.
						request.targetAccountId = device.accountId;
						if (DebugUtils.debug) {
							Log.d(GameFragment.TAG, "install to device , accountId : " + request.targetAccountId + " , apkName : "
									+ request.body.packageStr + " , versionCode : " + request.body.versionCode
									+ " , url : " + item.apkUrl + " , name : " + item.name + " , detail : "
									+ item.toJson().toString());
						}
						fragment.serviceConnection.sendActionWithResult(fragment.getActivity(), request,
								new InstallToDeviceResponseListener(this));
					}
				}
			}
		}
	}
}
