/*
 * Runs one SDSP discovery session over Wi-Fi multicast. The constructor wires up user tracking,
 * packet parsing and the callback objects, holds a multicast lock and registers a connectivity
 * listener. It does not start the network: refreshConnections posts SdspStartTask to the main
 * thread to do that. Once the session is started, sdspManager refreshes interfaces, announces the
 * nick name and sends serialized DataPackages to a NetUser's client. The sdspStarted, opening and
 * sdspManager fields are shared with SdspStartTask through the static bridges, and the instance
 * methods change them only under syncLock.
 */
package net;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import com.dradato.library.http.MediaServer;
import com.dradato.library.sdsp.SdspManager;

import net.ixrino.ConnectivityCenter;

import unnamed.NetPacketCallback;
import unnamed.NetworkStateReceiver;
import unnamed.PortPreferences;
import unnamed.SdspStartTask;

public class NetManager {

	static {
		// If the native library fails to load, the error is only printed to stderr, so the class
		// still initializes.
		try {
			System.loadLibrary("sdpratv_jni");
		} catch (UnsatisfiedLinkError error) {
			System.err.println("WARNING: Could not load so.");
		}
	}

	/**
	 * Bit 31 of the constructor's option argument. When it is set, a PortPreferences store is
	 * created, which resetNetResurrection can later clear.
	 */
	public final static int FLAG_USE_STABLE_PORT = 0x80000000;

	/**
	 * Global switch for the Log.i tracing here and in NetUserCallback; enableDebug sets it.
	 */
	public static boolean debugEnabled = false;

	private static final String TAG = "NetManager";

	private SdspManager sdspManager = null;
	/**
	 * Guards sdspStarted, opening and sdspManager, which both the start task on the main thread
	 * and other callers read and change.
	 */
	private Object syncLock = null;
	public NetUserCallback userCallback = null;
	public NetPacketCallback packageReceiver = null;
	NetUserManager userManager = null;
	NetDataReceiverManager dataReceiverManager = null;
	private MediaServer mediaServer = null;

	/**
	 * Decides whether refreshConnections schedules a start or refreshes the live session, and
	 * whether sendPackage and setNickName reach sdspManager.
	 */
	private boolean sdspStarted = false;
	
	private PortPreferences resurrection = null;

	public Context context = null;

	private ConnectivityCenter connectivityCenter = null;

	NetHandler netHandler = null;
	private Handler mainHandler = null;

	private String multicastAddress1 = null;
	private int port;

	private String multicastAddress2 = null;
	private int port2;

	private String nickName = null;
	private String uid;
	private String svcId;

	/**
	 * Becomes true when refreshConnections posts openTask and is cleared only through setOpening,
	 * so repeated refresh calls post a single start.
	 */
	private boolean opening = false;
	/**
	 * Set once by destroy and never cleared. It is read without syncLock at the top of most
	 * methods.
	 */
	private boolean destroyed = false;

	private NetUserListener userListener;

	private WifiManager.MulticastLock multicastLock = null;

	// Posted with a delay to start the sdsp network
	private Runnable openTask = new SdspStartTask(this);

	/**
	 * Collaborators are built in dependency order: userManager and dataReceiverManager come first
	 * because NetHandler and NetPacketCallback are built on them.
	 */
	public NetManager(

	Context context, int option, String multicastAddress1, int port, String multicastAddress2, int port2, String nickName,
			NetUserListener listener, String name, NetPackageListener packageListener, String uid, String svcid, String... blackHosts) {
		
		this.context = context;
		// Tied to the main looper, so openTask runs on the main thread whichever thread
		// constructed this object.
		this.mainHandler = new Handler(context.getMainLooper());
		this.svcId = svcid;
		this.nickName = nickName;
		this.uid = uid;
		this.syncLock = new Object();

		// Example: option FLAG_USE_STABLE_PORT | 1 has bit 31 set, so resurrection is created.
		// Option 0 leaves it null, and resetNetResurrection then does nothing.
		if ((option & FLAG_USE_STABLE_PORT) != 0) {
			if (debugEnabled)
				Log.i(TAG, "-- USE STABLE PORT");
			this.resurrection = new PortPreferences(context);
		} else {
			this.resurrection = null;
		}

		this.dataReceiverManager = new NetDataReceiverManager();
		this.userManager = new NetUserManager();

		this.userListener = listener;
		this.netHandler = new NetHandler(this.userManager, listener, name, blackHosts);

		this.userCallback = new NetUserCallback(this.netHandler);

		this.packageReceiver = new NetPacketCallback(this.userManager,
				this.dataReceiverManager, packageListener);

		WifiManager wifiManager = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);

		// Android Wi-Fi filters incoming multicast packets unless such a lock is held. It is
		// acquired here and released only in destroy.
		this.multicastLock = wifiManager.createMulticastLock(getClass()
				.getName());
		this.multicastLock.acquire();

		// Only the first address gets a default; multicastAddress2 is stored even when it is null.
		if (multicastAddress1 == null) {
			this.multicastAddress1 = "224.0.0.0";
		} else {
			this.multicastAddress1 = multicastAddress1;
		}

		// Ports outside 1024–65535 fall back to 20120. For example, 0 or 80 becomes 20120 while
		// 20121 is kept; each port is checked on its own.
		if (port < 1024 || port > 65535) {
			port = 20120;
		}

		if (port2 < 1024 || port2 > 65535) {
			port2 = 20120;
		}
		this.port = port;
		this.port2 = port2;
		this.multicastAddress2 = multicastAddress2;

		this.connectivityCenter = new ConnectivityCenter(context);
		this.connectivityCenter.registerListener(new NetworkStateReceiver(
				this));

		if (debugEnabled) {
			Log.i(TAG,
					"---------------------------------------------------");
			Log.i(TAG,
					"-- [onet] Version: 38 | Release Date: 2013-07-01 --");
			Log.i(TAG,
					"-- ALEX B MORGAN                                 --");
			Log.i(TAG,
					"---------------------------------------------------");
			Log.i(TAG, "-- Name: " + this.nickName);
			Log.i(TAG, "-- SVCID: " + this.svcId);
			Log.i(TAG, "-- UID: " + this.uid);
			Log.i(TAG, "-- Multicast Address1: " + this.multicastAddress1);
			Log.i(TAG, "-- Multicast Address2: " + this.multicastAddress2);
			if (name != null) {
				Log.i(TAG, "-- Specified remote client name start with: "
						+ name);
			} else
				Log.i(TAG, "-- No remote client name specified!");

			Log.i(TAG, "-- Skip following clients");
			for (String host : blackHosts)
				Log.i(TAG, host);
			Log.i(TAG, "--------------------------");
		}
	}

	/**
	 * A second call only logs, because sdspStarted is already false. Unlike destroy, this also
	 * clears tracked users and calls onClear.
	 */
	public void stop() {
		if (this.destroyed) {
			if (debugEnabled)
				Log.i(TAG, "-- Failed to stop because the component is destoryed.");
			return;
		}
		synchronized (this.syncLock) {
			if (this.sdspStarted) {
				this.sdspStarted = false;
				if (debugEnabled)
					Log.i(TAG, "-- Real stop.");
				// sdspManager is nulled after stopping, so only another start can install a new
				// one.
				this.sdspManager.stop();
				this.sdspManager = null;

				this.userManager.clear();
				if (this.userListener != null)
					this.userListener.onClear();
			} else {
				if (debugEnabled)
					Log.i(TAG, "-- Failed to stop because the sdsp has not been started.");
			}
		}
	}

	/**
	 * There are three outcomes under syncLock. If not started and not opening, openTask is posted
	 * after 900 ms. If not started but opening, it only logs. If started, the live session gets
	 * refreshInterface and then sendSearchMessage.
	 */
	public void refreshConnections() {
		if (this.destroyed)
			return;
		synchronized (this.syncLock) {
			if (!this.sdspStarted) {
				if (!this.opening) {
					this.opening = true;
					if (debugEnabled)
						Log.i(TAG, "-- Prepare to open net work!");
					this.mainHandler.postDelayed(this.openTask, 900L);
				} else if (debugEnabled)
					Log.i(TAG, "-- It is opening net work!");
			} else {
				if (debugEnabled)
					Log.i(TAG, "-- Refresh the interface!");
				this.sdspManager.refreshInterface();
				this.sdspManager.sendSearchMessage();
			}
		}
	}

	/**
	 * This getter and the three below return null once destroyed, so callers must null-check after
	 * destroy.
	 */
	public NetUserManager getUserManager() {
		return this.destroyed ? null : this.userManager;
	}

	public NetDataReceiverManager getNetDataReceiverManager() {
		return this.destroyed ? null : this.dataReceiverManager;
	}

	public MediaServer getMediaServer() {
		return this.destroyed ? null : this.mediaServer;
	}

	public ConnectivityCenter getConnectivityCenter() {
		return this.destroyed ? null : this.connectivityCenter;
	}

	/**
	 * destroyed is set before teardown so other methods return early, and a queued openTask is
	 * cancelled. Unlike stop, tracked users are not cleared and onClear is not called.
	 */
	public void destroy() {
		if (debugEnabled)
			Log.i(TAG, "-- Destroy !");
		this.destroyed = true;
		this.mainHandler.removeCallbacks(this.openTask);
		this.connectivityCenter.destroy();
		synchronized (this.syncLock) {
			if (this.sdspManager != null) {
				this.sdspManager.stop();
				this.sdspManager = null;
				this.sdspStarted = false;
			}
		}
		if (this.mediaServer != null) {
			this.mediaServer.stop();
			this.mediaServer = null;
		}
		if (this.dataReceiverManager != null) {
			this.dataReceiverManager.destroy();
			this.dataReceiverManager = null;
		}
		// Nulling the lock after release keeps a second destroy from releasing it twice.
		if (this.multicastLock != null) {
			this.multicastLock.release();
			this.multicastLock = null;
		}
	}

	/**
	 * Every package's write leaves bytes 0–19 empty before the length field, and the same buffer
	 * is then passed to writePkgHeader. Unknown types, a null write result or a stopped session
	 * send nothing, and the caller gets no report of it.
	 */
	public void sendPackage(DataPackage dp, NetUser dest) {
		if ((this.destroyed) || (dp == null) || (dest == null)) {
			return;
		}

		byte[] data = null;

		// Type codes map to classes: 1 ByteBufferPackage, 2 StringPackage, 3 KeyEventPackage, 4
		// MotionEventPackage, 5 SensorEventPackage, 6 FullMotionEventPackage. A code that does not
		// match the object's class throws ClassCastException.
		int type = dp.getType();
		if (type == 2) {
			data = ((StringPackage) dp).write();
			if (data != null)
				((StringPackage) dp).writePkgHeader(data);
		} else if (type == 1) {
			data = ((ByteBufferPackage) dp).write();
			if (data != null)
				((ByteBufferPackage) dp).writePkgHeader(data);
		} else if (type == 3) {
			data = ((KeyEventPackage) dp).write();
			if (data != null)
				((KeyEventPackage) dp).writePkgHeader(data);
		} else if (type == 4) {
			data = ((MotionEventPackage) dp).write();
			if (data != null)
				((MotionEventPackage) dp).writePkgHeader(data);
		} else if (type == 6) {
			data = ((FullMotionEventPackage) dp).write();
			if (data != null)
				((FullMotionEventPackage) dp).writePkgHeader(data);
		} else if (type == 5) {
			data = ((SensorEventPackage) dp).write();
			if (data != null)
				((SensorEventPackage) dp).writePkgHeader(data);
		} else {
			Log.w(TAG, "-- Unsupported package type!!");
		}

		if (null != data) {
			// sdspStarted is checked again under syncLock, since stop or destroy may have nulled
			// sdspManager after the destroyed check.
			synchronized (this.syncLock) {
				if (this.sdspStarted) {
					this.sdspManager.sendData(data, dest.getClient());
				}
			}
		}
	}

	/**
	 * The value is stored as given, including null, but Build.MODEL is announced in place of null.
	 * On a live session the name is pushed and a search message is sent.
	 */
	public void setNickName(String nickName) {
		if (this.destroyed) {
			return;
		}
		synchronized (this.syncLock) {
			this.nickName = nickName;
			if (nickName == null) {
				nickName = Build.MODEL;
			}
			if (this.sdspStarted) {
				this.sdspManager.setFriendName(nickName);
				this.sdspManager.sendSearchMessage();
			}
		}
	}

	/**
	 * pkgtext and action are wrapped in a type-2 package and sent. With no tracked users it
	 * returns true without sending, so false means only that the manager was destroyed.
	 */
	public boolean callActivity(int action, String pkgtext, NetUser netUser) {
		if (this.destroyed) {
			return false;
		}
		if (this.userManager.size() == 0) {
			return true;
		}

		DataPackage sp = DataPackageFactory.peekDataPackage(2);
		sp.setString(pkgtext);
		sp.setAction(action);
		if (debugEnabled)
			Log.i(TAG, "Call Activity:" + pkgtext);
		sendPackage(sp, netUser);
		return true;
	}

	/**
	 * Creates at most one MediaServer; repeated calls keep the first, and destroy stops it.
	 */
	public void createMediaServer() {
		if (this.destroyed)
			return;
		if (this.mediaServer == null)
			this.mediaServer = new MediaServer();
	}

	public static void enableDebug(boolean debug) {
		NetManager.debugEnabled = debug;
	}

	/**
	 * Does nothing unless FLAG_USE_STABLE_PORT was given. It clears the stored port for the
	 * current nickName, uid and svcId, and nickName may be null.
	 */
	public void resetNetResurrection() {
		if (destroyed || resurrection == null) return;
		
		resurrection.clearPort(nickName, uid, svcId);
	}

	// Static bridges for SdspStartTask.
	public static SdspManager getSdspManager(NetManager m) { return m.sdspManager; }
	/**
	 * The bridges take no lock themselves. getSyncLock hands out syncLock so SdspStartTask can
	 * change these fields under the same lock the instance methods use.
	 */
	public static void setSdspManager(NetManager m, SdspManager s) { m.sdspManager = s; }
	public static PortPreferences getResurrection(NetManager m) { return m.resurrection; }
	public static String getUid(NetManager m) { return m.uid; }
	public static String getNickName(NetManager m) { return m.nickName; }
	public static String getSvcId(NetManager m) { return m.svcId; }
	public static void setOpening(NetManager m, boolean b) { m.opening = b; }
	public static void setSdspStarted(NetManager m, boolean b) { m.sdspStarted = b; }
	public static String getMulticastAddress1(NetManager m) { return m.multicastAddress1; }
	public static String getMulticastAddress2(NetManager m) { return m.multicastAddress2; }
	public static int getPort(NetManager m) { return m.port; }
	public static int getPort2(NetManager m) { return m.port2; }
	public static Handler getMainHandler(NetManager m) { return m.mainHandler; }
	public static Object getSyncLock(NetManager m) { return m.syncLock; }

}
