/*
 * Asks the peer for its foreground app. The constructor creates a key, registers the listener for
 * REPLY_TO_SEND_TOP_APP_INFO under that key, and then sends a Data_TopAppInfoRequest carrying the
 * same key. The arguments are stored in fields, but nothing else in the class reads them.
 */
package lorrator.protocol;

import android.content.Context;

import net.DataPackage;
import net.DataPackageFactory;
import net.NetDataReceiverListener;
import net.NetDataReceiverManager;
import net.NetManager;
import net.NetUser;

public class Process_RequestToGetTopAppInfo {

	protected int mKey;
	protected Context mContext;
	protected NetManager mShareManager;
	protected NetUser mUser;
	protected NetDataReceiverListener mNPRL;

	public Process_RequestToGetTopAppInfo(Context context, NetManager manager, NetUser user, NetDataReceiverListener listener) {
		// On any null argument it returns early, leaving the fields null, mKey at 0 and nothing
		// registered or sent.
		if (context == null || manager == null || user == null || listener == null) {
			return;
		}
		mContext = context;
		mShareManager = manager;
		mUser = user;
		mNPRL = listener;
		NetDataReceiverManager netDRM = mShareManager.getNetDataReceiverManager();
		mKey = netDRM.createKey(2004287493, IDs.REQUEST_TO_GET_TOP_APP_INFO);
		netDRM.createReceiver(
				2004287492, IDs.REPLY_TO_SEND_TOP_APP_INFO, mKey, mNPRL,
				false
				);

		Data_TopAppInfoRequest dTAIR = new Data_TopAppInfoRequest();
		// The key is set before toBytes so that the serialized request carries the key the
		// receiver was registered with.
		dTAIR.setKey(mKey);

		DataPackage dp = DataPackageFactory.peekDataPackage(1);
		dp.setAction(2004287493);
		dp.setByteBuffer(dTAIR.toBytes());
		mShareManager.sendPackage(dp, mUser);

	}

}
