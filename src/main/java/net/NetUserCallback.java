/*
 * Turns SDSP client events into NetHandler messages, which defers the work to the handler's looper
 * thread. Connect sends what 257 with the client, and update sends 258 with the client. Disconnect
 * sends 259 with only the native handle in arg2, which is the value NetUser.mKey holds for
 * NetUserManager.remove.
 */
package net;

import android.os.Message;
import android.util.Log;

import com.dradato.library.sdsp.SdspClient;
import com.dradato.library.sdsp.SdspClientInterface;

public class NetUserCallback extends SdspClientInterface {
	NetHandler netHandler;

	public NetUserCallback(NetHandler handler) {
		this.netHandler = handler;
	}

	public int onConnect(SdspClient client) {
		if (NetManager.debugEnabled)
			Log.i("NetManager", "SDSP onConnect: " + client.getName());
		Message message = this.netHandler.obtainMessage(257,
				client);
		this.netHandler.sendMessage(message);
		return 0;
	}

	public void onUpdate(SdspClient client) {
		if (NetManager.debugEnabled)
			Log.i("NetManager", "SDSP onUpdate: " + client.getName());
		Message message = this.netHandler.obtainMessage(258,
				client);
		this.netHandler.sendMessage(message);
	}

	public void onDisconnect(SdspClient client) {
		if (NetManager.debugEnabled)
			Log.i("NetManager",
					"SDSP onDisconnect: " + client.getNative());
		Message message = this.netHandler.obtainMessage(259, 0,
				client.getNative());
		this.netHandler.sendMessage(message);
		super.onConnect(client);
	}
}
