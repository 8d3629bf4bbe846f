package com.dradato.remote.rolecenter;

import static com.dradato.remote.StandIns.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.calnolix.rapoosdk.account.databases.DradatoDb;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccount;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth;
import com.dradato.remote.R;
import com.dradato.remote.StandIns;
import com.dradato.remote.account.AccountCheck;
import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.connection.RatvConnection;

import java.time.Duration;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import cloud.AccountService;
import cloud.Accounts;
import cloud.CloudServer;

/** The role centre, reached from the drawer header, its profile dialog and logging out. */
@RunWith(RobolectricTestRunner.class)
public class RoleCenterTest {
	private static CloudServer cloud;
	private Accounts.Account user;
	private MainActivity main;
	private RoleCenterFragment roleCentre;

	@BeforeClass
	public static void standIns() {
		cloud = StandIns.cloud();
	}

	@After
	public void dropConnection() {
		RatvConnection.destory();
	}

	/**
	 * The main screen of a phone signed in as phone (on a mobile network, so it skips its daily
	 * update check); prepare may change the stored login first.
	 */
	static MainActivity mainScreen(Accounts.Account[] user, String phone, Runnable prepare) {
		StandIns.phone();
		user[0] = StandIns.signIn(RuntimeEnvironment.getApplication(), phone, "role-pass");
		if (prepare != null) {
			prepare.run();
		}
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return main;
	}

	/** Taps the avatar in the drawer header: the role centre it shows. */
	static RoleCenterFragment fromDrawerHeader(MainActivity main) {
		View header = main.getSupportFragmentManager().findFragmentByTag("left_menu").getView();
		header.findViewById(R.id.app_slide_menu_head_icon_view).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		return (RoleCenterFragment) main.getSupportFragmentManager().findFragmentByTag(RoleCenterFragment.TAG);
	}

	void open(String phone, Runnable prepare) {
		Accounts.Account[] signedIn = new Accounts.Account[1];
		main = mainScreen(signedIn, phone, prepare);
		user = signedIn[0];
		roleCentre = fromDrawerHeader(main);
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** The profile dialog, opened from the role centre's account button. */
	static AccountInfo profile(MainActivity main, RoleCenterFragment roleCentre) {
		roleCentre.getView().findViewById(R.id.btn_scanning).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return (AccountInfo) main.getSupportFragmentManager().findFragmentByTag(AccountInfo.TAG);
	}

	static void tap(View view) {
		view.performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	DradatoTableAccountAuth auths() {
		return new DradatoDb(RuntimeEnvironment.getApplication()).getTable(DradatoTableAccountAuth.class);
	}

	@Test
	public void showsTheAccountAndFetchesItsNumber() throws Exception {
		// a login that has not brought the account number yet
		open("13500000071", new Runnable() {
			public void run() {
				DradatoTableAccountAuth.TbAccountAuth auth = auths().getTbAccountAuths().get(0);
				auth.deviceId = null;
				auths().updateTaAccountAuth(auth);
			}
		});
		View view = roleCentre.getView();
		assertEquals("13500000071", text(view, R.id.account_name));
		waitFor("the account number", () -> text(view, R.id.device_id).equals("Account no. " + user.accountId));
		assertEquals(View.VISIBLE, view.findViewById(R.id.device_id).getVisibility());
		assertEquals(String.valueOf(user.accountId), auths().getTbAccountAuths().get(0).deviceId);
	}

	@Test
	public void changesTheNickname() throws Exception {
		open("13500000072", null);
		View view = profile(main, roleCentre).getView();
		tap(view.findViewById(R.id.logout_row));
		assertEquals("Change nickname", text(view, R.id.title_label));
		((TextView) view.findViewById(R.id.alias_input)).setText("Living room fan");
		tap(view.findViewById(R.id.save_button));
		waitFor("the new nickname", () -> "Nickname changed".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("Living room fan", user.alias);
		assertEquals("Living room fan", text(view, R.id.name_label));
		assertEquals("Living room fan", new DradatoDb(main).getTable(DradatoTableAccount.class).getTbAccounts().get(0).alias);
		assertEquals("Living room fan", text(roleCentre.getView(), R.id.account_name));
	}

	@Test
	public void changesThePasswordOnlyToAValidOne() throws Exception {
		open("13500000074", null);
		View view = profile(main, roleCentre).getView();
		tap(view.findViewById(R.id.about_row));
		((TextView) view.findViewById(R.id.old_password_input)).setText("role-pass");
		((TextView) view.findViewById(R.id.new_password_input)).setText("abc");
		((TextView) view.findViewById(R.id.confirm_password_input)).setText("abc");
		tap(view.findViewById(R.id.save_button));
		assertEquals("A password has 6 to 16 characters, no spaces", ShadowToast.getTextOfLatestToast());

		((TextView) view.findViewById(R.id.new_password_input)).setText("fresh-pass");
		((TextView) view.findViewById(R.id.confirm_password_input)).setText("fresh-pass");
		tap(view.findViewById(R.id.save_button));
		waitFor("the change", () -> "Password changed".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(cloud.accounts.checkPassword(user, AccountService.md5("fresh-pass")));
	}

	@Test
	public void logsOut() throws Exception {
		open("13500000073", null);
		profile(main, roleCentre).getView().findViewById(R.id.logout_button).performClick();
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		confirm.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		DradatoDb db = new DradatoDb(main);
		assertTrue(db.getTable(DradatoTableAccount.class).getTbAccounts().isEmpty());
		assertTrue(db.getTable(DradatoTableAccountAuth.class).getTbAccountAuths().isEmpty());
		assertEquals(AccountCheck.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}
}
