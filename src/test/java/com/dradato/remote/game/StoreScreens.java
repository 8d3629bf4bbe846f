package com.dradato.remote.game;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.dradato.remote.StandIns;
import com.dradato.remote.Utils.LeftMenus;
import com.dradato.remote.activity.MainActivity;

import org.json.JSONArray;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cloud.AccountService;
import cloud.Accounts;
import cloud.CloudServer;

/** What the game and app store tests share: a drawer screen of the main screen, bound boxes. */
public class StoreScreens {

	/** The screen the drawer's item menu opens on the main screen (the phone on a mobile network). */
	public static <T extends Fragment> T open(LeftMenus menu, String tag) {
		StandIns.preparePhone(RuntimeEnvironment.getApplication());
		StandIns.onNetwork(ConnectivityManager.TYPE_MOBILE, "MOBILE");
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.getWindow().getDecorView().findViewWithTag(menu).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		@SuppressWarnings("unchecked")
		T screen = (T) main.getSupportFragmentManager().findFragmentByTag(tag);
		return screen;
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
