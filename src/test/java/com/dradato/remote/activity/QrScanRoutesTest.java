package com.dradato.remote.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.dradato.remote.R;
import com.dradato.remote.StandIns;
import com.dradato.remote.connection.RatvConnection;
import com.dradato.remote.rolecenter.CouponRequestActivity;
import com.dradato.remote.rolecenter.RoleCenterFragment;
import com.zxing.activity.CaptureActivity;
import com.zxing.activity.CaptureActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cloud.AccountService;
import cloud.Accounts;
import cloud.CloudServer;

/** A code scanned from the role centre reaches its route in the main screen. */
@RunWith(RobolectricTestRunner.class)
public class QrScanRoutesTest {
	private static CloudServer cloud;
	private Accounts.Account user;
	private MainActivity main;

	@BeforeClass
	public static void standIns() {
		cloud = StandIns.cloud();
	}

	@Before
	public void signedInOnTheRoleCentre() {
		StandIns.phone();
		user = StandIns.signIn(RuntimeEnvironment.getApplication(), "13900000041", "scan-pass");
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@After
	public void dropConnection() {
		RatvConnection.destory();
	}

	/** Taps the role centre's scan button, scans text and hands the result back to the main screen. */
	void scan(String text) throws Exception {
		RoleCenterFragment roleCentre = (RoleCenterFragment) main.getSupportFragmentManager()
				.findFragmentByTag(RoleCenterFragment.TAG);
		roleCentre.getView().findViewById(R.id.btn_capture).performClick();
		ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
		shadowOf(main).getNextStartedActivity();
		assertEquals(CaptureActivity.class.getName(), started.intent.getComponent().getClassName());
		CaptureActivity capture = CaptureActivityTest.scan(started.intent, text);
		shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(capture).getResultIntent());
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void aCouponCodeIsRedeemed() throws Exception {
		scan("http://127.0.0.1/coupon?coupontype=mgtv&uuid=mg-0002");
		StandIns.waitFor("the scan\'s route", () -> shadowOf(main).peekNextStartedActivity() != null);
		assertEquals(CouponRequestActivity.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		assertEquals("mg-0002", user.data.getJSONArray("coupons").getJSONObject(0).getString("uuid"));
	}

	@Test
	public void anExpiredCouponIsRefusedWithItsReason() throws Exception {
		scan("http://127.0.0.1/coupon?coupontype=mgtv&uuid=mg-old1");
		StandIns.waitFor("the scan\'s route", () -> main.getString(R.string.error_account_not_set_area).equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(null, shadowOf(main).peekNextStartedActivity());
	}

	@Test
	public void aBoxCodeOfDigitsBindsTheBox() throws Exception {
		Accounts.Account box = AccountService.addDevice(cloud, "Living room");
		scan(box.data.getString("verifyCode"));
		StandIns.waitFor("the scan\'s route", () -> user.data.has("boundDevices") && user.data.getJSONArray("boundDevices").length() == 1);
		assertEquals(String.valueOf(box.accountId), user.data.getJSONArray("boundDevices").getString(0));
	}

	@Test
	public void aTvLoginCodeLogsTheTvInOnceConfirmed() throws Exception {
		Accounts.Account box = AccountService.addDevice(cloud, "Bedroom");
		scan("http://127.0.0.1/tv?code=" + box.data.getString("qrcode") + "&action=login");
		AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
		confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		StandIns.waitFor("the scan\'s route", () -> main.getString(R.string.text_login_device_ok).equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(user.accountId, box.data.getLong("loggedInAccount"));
	}

	@Test
	public void anEmptyCodeShowsItsMessage() throws Exception {
		scan("   ");
		assertEquals(main.getString(R.string.scan_info_empty), ShadowToast.getTextOfLatestToast());
	}
}
