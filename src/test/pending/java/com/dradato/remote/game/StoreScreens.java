package com.dradato.remote.game;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.dradato.remote.connection.NetUserInfo;
import com.dradato.remote.connection.RatvConnection;
import com.dradato.remote.services.DradatoServiceConnection;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.robolectric.Robolectric;

import cloud.AccountService;
import cloud.Accounts;
import cloud.CloudServer;

/** What the game and app store tests share: a host for a menu screen, waiting for replies, boxes. */
public class StoreScreens {

	/** Runs the main looper until done holds (replies come from background threads); fails after 10 s. */
	public static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean()) {
				return;
			}
			Thread.sleep(20);
		}
		throw new AssertionError("timed out waiting for " + what);
	}

	/**
	 * DradatoServiceConnection keeps its worker (a module on a looper thread of its own) in a
	 * static; Robolectric ends that looper after each test, so each test starts a new connection.
	 */
	public static void newConnection() throws Exception {
		Field instance = DradatoServiceConnection.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
	}

	/** A screen of the left menu, shown in an activity as the main screen shows it. */
	public static <T extends Fragment> T show(T fragment) {
		FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
		host.getSupportFragmentManager().executePendingTransactions();
		shadowOf(Looper.getMainLooper()).idle();
		return fragment;
	}

	/** Makes box the connected box, as RatvConnection keeps it after a login to the box (null: none). */
	public static void connect(Context context, NetUserInfo box) throws Exception {
		Field field = RatvConnection.class.getDeclaredField("connectBox");
		field.setAccessible(true);
		field.set(RatvConnection.getInstance(context), box);
	}

	/** A TV box the cloud knows (a device account), as its device-info sync names it to the app. */
	public static NetUserInfo box(CloudServer cloud, String name) {
		NetUserInfo box = new NetUserInfo();
		box.deviceAccount = String.valueOf(AccountService.addDevice(cloud, name).accountId);
		box.deviceName = name;
		return box;
	}

	/** New boxes bound to account, as binding them by PIN leaves them; their device account ids. */
	public static String[] bindBoxes(CloudServer cloud, Accounts.Account account, String... names) throws Exception {
		String[] ids = new String[names.length];
		JSONArray bound = new JSONArray();
		for (int i = 0; i < names.length; i++) {
			ids[i] = String.valueOf(AccountService.addDevice(cloud, names[i]).accountId);
			bound.put(ids[i]);
		}
		synchronized (account) {
			account.data.put("boundDevices", bound);
		}
		return ids;
	}
}
