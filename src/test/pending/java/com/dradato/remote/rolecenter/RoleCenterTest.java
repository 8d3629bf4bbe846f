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

import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import cloud.Accounts;
import cloud.CloudServer;

/** J7, J8, J10: the role centre, the profile dialog and logging out, in the main screen. */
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

	@Before
	public void fresh() {
		StandIns.newConnections();
	}

	/** Signed in as phone, on the role centre of the main screen. */
	void open(String phone) {
		user = StandIns.signIn(RuntimeEnvironment.getApplication(), phone, "role-pass");
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		roleCentre = new RoleCenterFragment();
		main.setFragment(roleCentre, RoleCenterFragment.TAG);
		shadowOf(Looper.getMainLooper()).idle();
	}

	String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** The profile dialog, opened from the role centre's account button. */
	AccountInfo profile() {
		roleCentre.getView().findViewById(R.id.btn_scanning).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return (AccountInfo) main.getSupportFragmentManager().findFragmentByTag(AccountInfo.TAG);
	}

	void tap(View view) {
		view.performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	@Test
	public void showsTheAccountAndItsNumber() throws Exception {
		open("13500000071");
		DradatoDb db = new DradatoDb(main);
		DradatoTableAccountAuth auths = db.getTable(DradatoTableAccountAuth.class);
		DradatoTableAccountAuth.TbAccountAuth auth = auths.getTbAccountAuths().get(0);
		auth.deviceId = null;
		auths.updateTaAccountAuth(auth);
		roleCentre = new RoleCenterFragment();
		main.setFragment(roleCentre, RoleCenterFragment.TAG);
		shadowOf(Looper.getMainLooper()).idle();

		View view = roleCentre.getView();
		assertEquals("13500000071", text(view, R.id.account_name));
		waitFor("the account number", () -> text(view, R.id.device_id).equals("Account no. " + user.accountId));
		assertEquals(View.VISIBLE, view.findViewById(R.id.device_id).getVisibility());
		assertEquals(String.valueOf(user.accountId), auths.getTbAccountAuths().get(0).deviceId);
	}

	@Test
	public void changesTheNickname() throws Exception {
		open("13500000072");
		AccountInfo info = profile();
		View view = info.getView();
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
	public void logsOut() throws Exception {
		open("13500000073");
		AccountInfo info = profile();
		info.getView().findViewById(R.id.logout_button).performClick();
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		confirm.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		DradatoDb db = new DradatoDb(main);
		assertTrue(db.getTable(DradatoTableAccount.class).getTbAccounts().isEmpty());
		assertTrue(db.getTable(DradatoTableAccountAuth.class).getTbAccountAuths().isEmpty());
		assertEquals(AccountCheck.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}
}
