/*
 * Waits for the answer to a play-remote KTV request. A timeout posts the failure toast. Any reply
 * posts the success toast, kills its manager entry, and asks the connection for the remote
 * playlist with the same KtvSynListener.
 */
package unnamed;

import android.util.Log;

import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.connection.KtvSynListener;
import com.dradato.remote.connection.RatvConnection;

import net.ByteBufferPackage;
import net.NetDataReceiverListener;
import net.NetDataReceiverManager;
import net.NetUser;

public class PlayRemoteKtvReceiver implements NetDataReceiverListener {
	final RatvConnection connection;
	final KtvSynListener listener;
	final NetDataReceiverManager manager;

	public PlayRemoteKtvReceiver(RatvConnection connection,
			NetDataReceiverManager manager, KtvSynListener listener) {
		this.connection = connection;
		this.manager = manager;
		this.listener = listener;
	}

	@Override
	public void onTimeOut(int key, int streamId, int viewId) {
		if (DebugUtils.debug) {
			Log.d(RatvConnection.getTag(),
					"playRemoteKtv receiver onTimeOut :  ");
		}
		// The toast is posted to the connection's handler, so it is shown on that handler's thread
		// rather than the network callback thread.
		RatvConnection.getHandler(this.connection).post(new PlayRemoteKtvFailToast(this));
	}

	@Override
	public void run(int key, ByteBufferPackage data, NetUser user) {
		if (DebugUtils.debug) {
			Log.d(RatvConnection.getTag(),
					"receiver key - " + String.format("%08x", key));
			Log.d(RatvConnection.getTag(), "playRemoteKtv receiver run : ");
		}
		RatvConnection.getHandler(this.connection).post(new PlayRemoteKtvSuccessToast(this));
		// The entry is removed before the playlist request starts. Its data id, -49152, differs
		// from the -49151 used by the playlist receivers.
		this.manager.kill(2004287492, -49152, key);
		this.connection.getRemoteAddKtvMusic(this.listener);
	}
}
