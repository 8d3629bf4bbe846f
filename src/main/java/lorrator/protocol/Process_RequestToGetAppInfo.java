/*
 * Starts an app info transfer from the peer. It makes one key, registers two receivers under it,
 * one for the finish reply and one for the app data, and then sends a Data_AppInfoRequest that
 * carries the key. All the work happens in the constructor, which returns without registering or
 * sending if any of the first five arguments is null.
 */
package lorrator.protocol;

import net.DataPackage;
import net.DataPackageFactory;
import net.NetDataReceiverListener;
import net.NetDataReceiverManager;
import net.NetManager;
import net.NetUser;

import oc.bitmap.BitmapSpyManager;

public class Process_RequestToGetAppInfo {

	public Process_RequestToGetAppInfo(NetDataReceiverManager netDRM, BitmapSpyManager bitmapSpyManager, NetManager manager, Data_AppInfoSet appInfoSet, NetUser user, NetDataReceiverListener listenerData, NetDataReceiverListener listenerApk) {

		if (netDRM == null || bitmapSpyManager == null || manager == null || appInfoSet == null || user == null) {
			return;
		}

		// Both receivers are registered before the request goes out, so a reply that comes back at
		// once already has a receiver for its key.
		int key = netDRM.createKey(2004287492, IDs.REQUEST_TO_GET_APP_INFO);

		netDRM.createReceiver(
				2004287492, IDs.REPLY_TO_FINISH_APP_INFO_TRANS, key, listenerApk,
				false
				);

		netDRM.createReceiver(
				2004287490, IDs.INFO_TO_SEND_APP_INFO, key, listenerData,
				false
				);

		DataPackage dp = DataPackageFactory.peekDataPackage(1);
		dp.setAction(2004287493);
		dp.setByteBuffer(
				new Data_AppInfoRequest(key).toBytes()
				);
		manager.sendPackage(dp, user);

	}

}
