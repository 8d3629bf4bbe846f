package com.dradato.remote.equipment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dradato.remote.PanelHost;
import com.dradato.remote.R;
import com.dradato.remote.StandIns;
import com.dradato.remote.connection.RatvConnection;
import com.dradato.remote.rolecenter.RoleCenterFragment;

import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cloud.AccountService;
import cloud.Accounts;
import cloud.CloudServer;
import tvbox.TvBox;

/**
 * The device list and binding screen as the main screen opens them: from the touch pad's box label
 * through the connect dialog (choose and connect), from the role centre's TV button (bind
 * by PIN, bound boxes).
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class EquipmentFragmentTest {

	private static CloudServer cloud;

	private Application app;
	private PanelHost host;

	@Before
	public void setUp() {
		// here rather than in @BeforeClass: Robolectric has set this test's security providers
		cloud = StandIns.cloud();
		app = RuntimeEnvironment.getApplication();
	}

	@After
	public void tearDown() {
		if (host != null) {
			host.stop();
		}
	}

	private EquipmentFragment equipment() {
		PanelHost.idle(100);
		return (EquipmentFragment) host.activity.getSupportFragmentManager().findFragmentByTag(EquipmentFragment.TAG);
	}

	/** The binding screen, opened with the TV button of the role centre (shown once signed in). */
	private EquipmentFragment bindScreen() {
		Fragment roleCentre = host.activity.getSupportFragmentManager().findFragmentById(R.id.right_container);
		assertTrue(roleCentre instanceof RoleCenterFragment);
		roleCentre.getView().findViewById(R.id.btn_tv).performClick();
		return equipment();
	}

	private static boolean waitFor(Callable<Boolean> cond) {
		return StandIns.idleUntil(cond, 8000);
	}

	private static Callable<Boolean> toast(final String text) {
		return new Callable<Boolean>() {
			public Boolean call() {
				return text.equals(ShadowToast.getTextOfLatestToast());
			}
		};
	}

	private static void enterPin(EquipmentFragment f, String pin) {
		f.getView().findViewById(R.id.title3).performClick();
		EditText[] fields = { f.codeInput1, f.codeInput2, f.codeInput3, f.codeInput4 };
		for (int i = 0; i < 4; i++) {
			fields[i].setText(i < pin.length() ? pin.substring(i, i + 1) : "");
		}
		f.codeInput4.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		f.codeInput4.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
	}

	/** A PIN no TV box in the cloud shows. */
	private static String unusedPin() {
		java.util.Set<String> used = new java.util.HashSet<String>();
		for (Accounts.Account a : cloud.accounts.all()) {
			used.add(a.data.optString("verifyCode"));
		}
		for (int i = 0;; i++) {
			String pin = String.format("%04d", i);
			if (!used.contains(pin)) {
				return pin;
			}
		}
	}

	@Test
	public void boxOnTheNetworkIsListedFromTheTouchPadAndTappingItConnects() {
		host = new PanelHost(false);
		View pad = host.open(R.id.app_slide_menu_item_touchpad_button).getView();
		TextView label = (TextView) pad.findViewById(R.id.connect);
		assertEquals("No TV box", label.getText().toString());
		label.performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_install).performClick();
		EquipmentFragment f = equipment();
		final ListView list = (ListView) f.getView().findViewById(R.id.list_device);
		assertTrue(waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return list.getAdapter().getCount() == 1;
			}
		}));
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Living room", ((TextView) row.findViewById(R.id.device_item_name_tv)).getText().toString());
		assertEquals(View.INVISIBLE, row.findViewById(R.id.checked_mark).getVisibility());

		list.performItemClick(row, 0, 0);
		TvBox.Message login = host.box.await("login", 5000);
		assertNotNull(login);
		assertEquals("Guest", login.str("nickname"));
		Dialog done = ShadowDialog.getLatestDialog();
		assertEquals("Connected to Living room", ((TextView) done.findViewById(R.id.title_text)).getText().toString());
		row = list.getAdapter().getView(0, null, list);
		assertEquals(View.VISIBLE, row.findViewById(R.id.checked_mark).getVisibility());
		assertEquals("Living room", label.getText().toString());
	}

	@Test
	public void pinBindsTheBoxToTheSignedInAccountAndItIsListed() throws Exception {
		Accounts.Account me = StandIns.signIn(app, "13900000011", "secret11");
		Accounts.Account tv = AccountService.addDevice(cloud, "Bedroom TV");
		host = new PanelHost(false);

		enterPin(bindScreen(), tv.data.getString("verifyCode"));
		assertTrue(waitFor(toast("The TV box is bound to your account")));
		JSONArray bound = me.data.optJSONArray("boundDevices");
		assertEquals(String.valueOf(tv.accountId), bound.getString(0));

		equipment().getView().findViewById(R.id.close).performClick();
		final EquipmentFragment again = bindScreen();
		assertTrue(waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return again.listLayout.getVisibility() == View.VISIBLE;
			}
		}));
		ListView list = (ListView) again.getView().findViewById(R.id.list);
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Bedroom TV", ((TextView) row.findViewById(R.id.device_item_name_tv)).getText().toString());
		// the closed screen no longer hears of boxes
		assertEquals(java.util.Collections.singletonList(again), RatvConnection.getInstance(app).deviceUpdateListeners);
	}

	@Test
	public void pinThatIsNotFourDigitsOrUnknownIsRefused() {
		Accounts.Account me = StandIns.signIn(app, "13900000012", "secret12");
		AccountService.addDevice(cloud, "Kitchen TV");
		host = new PanelHost(false);
		EquipmentFragment f = bindScreen();

		enterPin(f, "12a");
		assertEquals("Enter the four digits the TV shows", ShadowToast.getTextOfLatestToast());

		enterPin(f, unusedPin());
		assertTrue(waitFor(toast("The TV box could not be bound")));
		assertEquals(0, me.data.optJSONArray("boundDevices") == null ? 0 : me.data.optJSONArray("boundDevices").length());
	}
}
