package com.dradato.remote.equipment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dradato.remote.R;
import com.dradato.remote.StandIns;
import com.dradato.remote.connection.RatvConnection;

import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cloud.AccountService;
import cloud.Accounts;
import cloud.CloudServer;
import tvbox.TvBox;

/** The device list and binding screen (J12 choose and connect, J13 bind by PIN, bound boxes). */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class EquipmentFragmentTest {

	private static CloudServer cloud;

	private Application app;
	private TvBox box;
	private FragmentActivity activity;

	@Before
	public void setUp() {
		// here rather than in @BeforeClass: Robolectric has set this test's security providers
		cloud = StandIns.cloud();
		app = RuntimeEnvironment.getApplication();
		TvBox.preparePhone(app);
		box = TvBox.start("Living room");
		// the connection is a singleton: drop one an earlier test may have left
		RatvConnection.getInstance(app);
		RatvConnection.destory();
		RatvConnection.getInstance(app).initializeNetManager();
		activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
	}

	@After
	public void tearDown() {
		RatvConnection.destory();
		box.stop();
	}

	private EquipmentFragment show(boolean checkMode) {
		EquipmentFragment f = new EquipmentFragment(null, false, checkMode);
		f.show(activity.getSupportFragmentManager(), EquipmentFragment.TAG);
		ShadowLooper.idleMainLooper();
		return f;
	}

	private static boolean waitFor(Callable<Boolean> cond) {
		return TvBox.idleUntil(cond, 8000);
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
	public void boxOnTheNetworkIsListedAndTappingItConnects() {
		EquipmentFragment f = show(true);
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
		TvBox.Message login = box.await("login", 5000);
		assertNotNull(login);
		assertEquals("Guest", login.str("nickname"));
		Dialog done = ShadowDialog.getLatestDialog();
		assertEquals("Connected to Living room", ((TextView) done.findViewById(R.id.title_text)).getText().toString());
		row = list.getAdapter().getView(0, null, list);
		assertEquals(View.VISIBLE, row.findViewById(R.id.checked_mark).getVisibility());
	}

	@Test
	public void pinBindsTheBoxToTheSignedInAccountAndItIsListed() throws Exception {
		Accounts.Account me = StandIns.signIn(app, "13900000011", "secret11");
		Accounts.Account tv = AccountService.addDevice(cloud, "Bedroom TV");

		enterPin(show(false), tv.data.getString("verifyCode"));
		assertTrue(waitFor(toast("The TV box is bound to your account")));
		JSONArray bound = me.data.optJSONArray("boundDevices");
		assertEquals(String.valueOf(tv.accountId), bound.getString(0));

		final EquipmentFragment again = show(false);
		assertTrue(waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return again.listLayout.getVisibility() == View.VISIBLE;
			}
		}));
		ListView list = (ListView) again.getView().findViewById(R.id.list);
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Bedroom TV", ((TextView) row.findViewById(R.id.device_item_name_tv)).getText().toString());
	}

	@Test
	public void pinThatIsNotFourDigitsOrUnknownIsRefused() {
		Accounts.Account me = StandIns.signIn(app, "13900000012", "secret12");
		AccountService.addDevice(cloud, "Kitchen TV");
		EquipmentFragment f = show(false);

		enterPin(f, "12a");
		assertEquals("Enter the four digits the TV shows", ShadowToast.getTextOfLatestToast());

		enterPin(f, unusedPin());
		assertTrue(waitFor(toast("The TV box could not be bound")));
		assertEquals(0, me.data.optJSONArray("boundDevices") == null ? 0 : me.data.optJSONArray("boundDevices").length());
	}

	@Test
	public void bindingWithoutAnAccountAsksToSignIn() {
		enterPin(show(false), "1234");
		assertEquals("Sign in first", ShadowToast.getTextOfLatestToast());
	}
}
