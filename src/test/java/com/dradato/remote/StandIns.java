package com.dradato.remote;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.calnolix.rapoosdk.account.business.accounts.LoginAccountDataResponse;
import com.calnolix.rapoosdk.account.business.accounts.ResponseAccountLogin;
import com.dradato.remote.services.DradatoServiceConnection;
import com.talsavia.account.AccountControl;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import cloud.AccountService;
import cloud.Accounts;
import cloud.CloudServer;
import tvbox.TvBox;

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

	/**
	 * The phone the main screen needs: an accelerometer and a Wi-Fi address (TvBox.preparePhone),
	 * a named mobile network (so the main screen skips its daily update check), fresh request
	 * singletons. Call before the main screen starts.
	 */
	public static void phone() {
		TvBox.preparePhone(RuntimeEnvironment.getApplication());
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
