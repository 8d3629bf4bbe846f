package com.dradato.remote.account;

import static com.dradato.remote.StandIns.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.calnolix.rapoosdk.account.databases.DradatoDb;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth;
import com.dradato.remote.R;
import com.dradato.remote.StandIns;
import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.connection.RatvConnection;
import com.dradato.remote.rolecenter.RoleCenterFragment;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cloud.AccountService;
import cloud.Accounts;
import cloud.CloudServer;

/** The login and register screen against the cloud stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountCheckTest {
	private static CloudServer cloud;
	private AccountCheck screen;

	@BeforeClass
	public static void standIns() {
		cloud = StandIns.cloud();
	}

	@Before
	public void open() {
		StandIns.newConnections();
		AccountCheck.mTencent = null;
		screen = Robolectric.buildActivity(AccountCheck.class).setup().get();
	}

	@After
	public void smsLifetime() {
		AccountService.smsLifetimeMillis = 10 * 60 * 1000L;
	}

	/** Taps a view and lets the panel animations run out. */
	void tap(int id) {
		screen.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	void type(int id, String text) {
		((TextView) screen.findViewById(id)).setText(text);
	}

	/** Waits for the screen to hand over to MainActivity; its intent. */
	Intent mainScreen() throws Exception {
		waitFor("the main screen", () -> shadowOf(screen).peekNextStartedActivity() != null);
		Intent main = shadowOf(screen).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
		assertEquals(AccountCheck.TAG, main.getStringExtra("from"));
		assertTrue(screen.isFinishing());
		return main;
	}

	DradatoTableAccountAuth.TbAccountAuth auth() {
		return new DradatoDb(screen).getTable(DradatoTableAccountAuth.class).getTbAccountAuths().get(0);
	}

	/** Phone, the code the SMS brought (the stand-in's log), name and password. */
	void fillRegistration(String phone) throws Exception {
		tap(R.id.register);
		type(R.id.register_phone, phone);
		tap(R.id.get_sms_key);
		waitFor("the code", () -> screen.expectedCode != null);
		String code = AccountService.smsCode(phone);
		assertTrue(cloud.log().contains("SMS to " + phone + ": your verification code is " + code));
		type(R.id.sms_key, code);
		tap(R.id.next);
		type(R.id.phone_nick_name, "Newcomer " + phone.substring(7));
		type(R.id.phone_password, "new-secret");
		type(R.id.phone_repeat_password, "new-secret");
	}

	@Test
	public void registersWithTheSmsCodeThenLogsIn() throws Exception {
		String phone = "13600000031";
		fillRegistration(phone);
		tap(R.id.option_yes);

		waitFor("the new account's number", () -> screen.resetPanel.getVisibility() == View.VISIBLE
				&& !screen.progressDialog.isShowing());
		Accounts.Account account = cloud.accounts.find(phone);
		assertEquals("Newcomer 0031", account.alias);
		assertEquals("Registered. Your account number: " + account.accountId, screen.captionText.getText().toString());
		tap(R.id.complete);
		Dialog remember = ShadowDialog.getLatestDialog();
		remember.findViewById(R.id.dradato_forget_password_button_yes).performClick();
		assertTrue(mainScreen().getBooleanExtra("hasLogin", false));
		assertEquals(String.valueOf(account.accountId), auth().deviceId);
	}

	@Test
	public void anExpiredSmsCodeIsRefused() throws Exception {
		AccountService.smsLifetimeMillis = -1000;
		String phone = "13600000032";
		fillRegistration(phone);
		tap(R.id.option_yes);
		assertEquals("The code has expired: send a new one", ShadowToast.getTextOfLatestToast());
		assertFalse(screen.progressDialog.isShowing());
		assertEquals(null, cloud.accounts.find(phone));
	}

	@Test
	public void logsInWithThePassword() throws Exception {
		Accounts.Account account = cloud.accounts.create("13600000033", null, AccountService.md5("pass-33"));
		tap(R.id.login);
		type(R.id.dradato_account_login_account, "13600000033");
		type(R.id.dradato_account_login_password, "pass-33");
		tap(R.id.sure_btn);
		Intent main = mainScreen();
		assertTrue(main.getBooleanExtra("hasLogin", false));
		assertEquals(String.valueOf(account.accountId), auth().account_id_fk);
		assertEquals(account.accountId, cloud.accounts.requireToken(auth().access_token).accountId);
		// the main screen opens on the role centre
		StandIns.preparePhone(RuntimeEnvironment.getApplication());
		StandIns.onNetwork(ConnectivityManager.TYPE_MOBILE, "MOBILE");
		MainActivity shell = Robolectric.buildActivity(MainActivity.class, main).setup().get();
		try {
			assertTrue(shell.getSupportFragmentManager().findFragmentByTag(RoleCenterFragment.TAG).isVisible());
		} finally {
			RatvConnection.destory();
		}
	}

	@Test
	public void aWrongPasswordShowsTheServersErrorText() throws Exception {
		cloud.accounts.create("13600000034", null, AccountService.md5("pass-34"));
		tap(R.id.login);
		type(R.id.dradato_account_login_account, "13600000034");
		type(R.id.dradato_account_login_password, "not-my-password");
		tap(R.id.sure_btn);
		waitFor("the error", () -> !screen.progressDialog.isShowing());
		assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
		assertTrue(screen.inputEnabled);
		assertTrue(new DradatoDb(screen).getTable(DradatoTableAccountAuth.class).getTbAccountAuths().isEmpty());
	}

	@Test
	public void signsInWithQq() throws Exception {
		tap(R.id.qq_login);
		mainScreen();
		assertEquals("qq", auth().source);
		Accounts.Account account = cloud.accounts.requireToken(auth().access_token);
		assertEquals("qq", account.source);
	}

	@Test
	public void aQqSignInTellsTheAccountListenersOnce() throws Exception {
		final int[] logins = new int[1];
		AccountListener counter = new AccountListener() {
			public void registerSuccess() {
			}

			public void loginSuccess() {
				logins[0]++;
			}

			public void loginOut() {
			}
		};
		AccountListenerManager.getAccountListenerMangerInstance().registerAccountListener(counter);
		try {
			tap(R.id.qq_login);
			mainScreen();
			assertEquals(1, logins[0]);
		} finally {
			AccountListenerManager.getAccountListenerMangerInstance().unregisterAccountListener(counter);
		}
	}

	@Test
	public void signsInWithWeibo() throws Exception {
		tap(R.id.weibo_login);
		mainScreen();
		assertEquals("weibo", cloud.accounts.requireToken(auth().access_token).source);
		assertEquals("weibo", auth().source);
	}

	@Test
	public void aForgottenPasswordIsMailed() throws Exception {
		cloud.accounts.create(null, "forgetful@example.com", AccountService.md5("lost"));
		tap(R.id.login);
		tap(R.id.forgot);
		GetPasswordFragment dialog = (GetPasswordFragment) screen.getSupportFragmentManager()
				.findFragmentByTag(GetPasswordFragment.TAG);
		((TextView) dialog.getView().findViewById(R.id.email)).setText("forgetful@example.com");
		dialog.getView().findViewById(R.id.option_yes).performClick();
		waitFor("the answer", () -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("A reset link was sent to your email", ShadowToast.getTextOfLatestToast());
		assertTrue(cloud.log().stream().anyMatch(l -> l.startsWith("MAIL to forgetful@example.com: reset your password at ")));
	}
}
