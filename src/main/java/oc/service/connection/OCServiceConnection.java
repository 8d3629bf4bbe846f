package oc.service.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Binds to a service named by package and class. getConnectCount counts the connect calls, so
 * callers can give up after a few retries.
 */
public class OCServiceConnection implements ServiceConnection {
	private final Context context;
	private int connectCount = 0;
	private boolean bound = false;

	public OCServiceConnection(Context context) {
		this.context = context;
	}

	/**
	 * Returns false when the service can't be bound.
	 */
	public synchronized boolean connect(String packageName, String className) {
		connectCount++;
		Intent intent = new Intent();
		intent.setComponent(new ComponentName(packageName, className));
		try {
			bound = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
		} catch (SecurityException e) {
			bound = false;
		}
		if (!bound) {
			try {
				context.unbindService(this);
			} catch (IllegalArgumentException e) {
			}
		}
		return bound;
	}

	public synchronized void disconnect() {
		if (bound) {
			bound = false;
			try {
				context.unbindService(this);
			} catch (IllegalArgumentException e) {
			}
		}
	}

	public int getConnectCount() {
		return connectCount;
	}

	// The binding itself is all this class keeps; the service is reached through subclasses.
	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
	}
}
