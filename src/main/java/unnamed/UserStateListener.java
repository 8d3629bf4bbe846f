/*
 * Connects network-user events to the connection. A clear resets the connected device, and a
 * disconnect removes that user through disconnectNetUser. Connect and update events are only
 * logged, and only when DebugUtils.debug is set.
 */
package unnamed;

import android.util.Log;

import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.connection.RatvConnection;

import net.NetUser;
import net.NetUserListener;

public class UserStateListener implements NetUserListener {
	final RatvConnection connection;

	public UserStateListener(RatvConnection connection) {
		this.connection = connection;
	}

	@Override
	public void onClear() {
		if (DebugUtils.debug) {
			Log.d(RatvConnection.getTag(), " netmanager onClear ");
		}
		this.connection.clearConnectDevice();
	}

	@Override
	public void onConnect(NetUser user, int i) {
		if (DebugUtils.debug) {
			// user.getName is called only when debug logging is on.
			Log.d(RatvConnection.getTag(), " netmanager onConnect "
					+ user.getName());
		}
	}

	@Override
	public void onDisconnect(NetUser user) {
		if (DebugUtils.debug) {
			Log.d(RatvConnection.getTag(), " netmanager onDisconnect "
					+ user.getName());
		}
		this.connection.disconnectNetUser(user);
	}

	@Override
	public void onUpdate(NetUser user) {
		if (DebugUtils.debug) {
			Log.d(RatvConnection.getTag(), " netmanager onUpdate "
					+ user.getName());
		}
	}
}
