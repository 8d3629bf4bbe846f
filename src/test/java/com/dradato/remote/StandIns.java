package com.dradato.remote;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.calnolix.rapoosdk.account.business.accounts.LoginAccountDataResponse;
import com.calnolix.rapoosdk.account.business.accounts.ResponseAccountLogin;
import com.dradato.remote.services.DradatoServiceConnection;
import com.talsavia.account.AccountControl;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import cloud.AccountService;
import cloud.Accounts;
import cloud.CloudServer;

/**
 * What the tests share: the cloud stand-in pointed at by the app's debug url file, the phone the
 * main screen needs, and a user signed in the way the app stores a login.
 */
public class StandIns {

	/**
	 * Starts the cloud stand-in, writes the app's debug url file and points the Qiniu upload host
	 * at the stand-in; call before the app's SDK loads.
	 */
	public static CloudServer cloud() {
		CloudServer cloud = CloudServer.get();
		try {
			cloud.writeDebugUrls();
			// the Qiniu upload host of the app's Qiniu replacement (stubs/java com.qiniu.conf.Conf)
			System.setProperty("qiniu.up.host", cloud.httpBase() + "/qiniu");
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		return cloud;
	}

	/** A cloud account for phone, stored in the app's database as its login does. */
	public static Accounts.Account signIn(Context context, String phone, String password) {
		Accounts accounts = cloud().accounts;
		Accounts.Account account = accounts.find(phone);
		if (account == null) {
			// kept as the app sends it (md5), so the app can log in with the password too
			account = accounts.create(phone, null, AccountService.md5(password));
		}
		ResponseAccountLogin login = new ResponseAccountLogin();
		login.accessToken = accounts.issue(account, false).value;
		login.refreshToken = accounts.issue(account, true).value;
		login.accountId = String.valueOf(account.accountId);
		login.alias = account.alias;
		login.deviceId = account.deviceId;
		login.type = account.source;
		LoginAccountDataResponse.saveLogin(login, context);
		return account;
	}

	/**
	 * Forgets the request singletons (DradatoServiceConnection, AccountAuthManager, AccountControl):
	 * they keep the first test's context and worker, which end with that test. Call before a test
	 * makes requests.
	 */
	public static void newConnections() {
		try {
			for (Class<?> c : new Class<?>[] { DradatoServiceConnection.class, Class.forName("unnamed.AccountAuthManager") }) {
				Field instance = c.getDeclaredField("instance");
				instance.setAccessible(true);
				instance.set(null, null);
			}
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		AccountControl.accountControl = null;
	}

	/** Gives the Robolectric phone what the app's LAN code needs: an accelerometer, a Wi-Fi address. */
	public static void preparePhone(Context context) {
		SensorManager sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		if (sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) == null) {
			Sensor a = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
			shadowOf(a).setMaximumRange(19.6f);
			shadowOf(sm).addSensor(a);
		}
		WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = ShadowWifiInfo.newInstance();
		try {
			shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.1"));
		} catch (UnknownHostException e) {
			throw new IllegalStateException(e);
		}
		shadowOf(wm).setConnectionInfo(info);
	}

	/**
	 * The phone the main screen needs: an accelerometer and a Wi-Fi address (preparePhone),
	 * a named mobile network (so the main screen skips its daily update check), fresh request
	 * singletons. Call before the main screen starts.
	 */
	public static void phone() {
		preparePhone(RuntimeEnvironment.getApplication());
		onNetwork(ConnectivityManager.TYPE_MOBILE, "MOBILE");
		newConnections();
	}

	/** The phone's active network, named as a phone's is ("WIFI", "MOBILE"). */
	public static void onNetwork(int type, String name) {
		NetworkInfo network = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true,
				NetworkInfo.State.CONNECTED);
		ReflectionHelpers.setField(network, "mTypeName", name);
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(network);
	}

	/** Runs the main looper until done returns true (100 ms of its clock a step); false on timeout. */
	public static boolean idleUntil(Callable<Boolean> done, long timeoutMs) {
		long end = System.currentTimeMillis() + timeoutMs;
		try {
			for (;;) {
				shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
				if (done.call()) {
					return true;
				}
				if (System.currentTimeMillis() > end) {
					return false;
				}
				Thread.sleep(20);
			}
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** Runs the main looper until done holds (replies come from background threads); fails after 10 s. */
	public static void waitFor(String what, Callable<Boolean> done) throws Exception {
		for (int i = 0; i < 500; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.call()) {
				return;
			}
			Thread.sleep(20);
		}
		throw new AssertionError("timed out waiting for " + what);
	}
}
