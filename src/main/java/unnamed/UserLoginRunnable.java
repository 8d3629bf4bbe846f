/*
 * Logs the connection into the given device, then tells every listener in the LoginListenerManager
 * singleton about the same NetUserInfo. Listeners run only after loginToDevice returns.
 */
package unnamed;

import com.dradato.remote.connection.LoginListener;
import com.dradato.remote.connection.LoginListenerManager;
import com.dradato.remote.connection.NetUserInfo;
import com.dradato.remote.connection.RatvConnection;

public class UserLoginRunnable implements Runnable {
	final RatvConnection connection;
	final NetUserInfo info;

	public UserLoginRunnable(RatvConnection connection, NetUserInfo info) {
		this.connection = connection;
		this.info = info;
	}

	@Override // java.lang.Runnable
	public void run() {
		this.connection.loginToDevice(this.info);
		for (LoginListener listener : LoginListenerManager.getInstance().getListeners()) {
			listener.login(this.info);
		}
	}
}
