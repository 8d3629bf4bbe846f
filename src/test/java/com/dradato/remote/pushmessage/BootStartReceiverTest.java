package com.dradato.remote.pushmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.calnolix.rapoosdk.account.business.accounts.LoginAccountDataResponse;
import com.calnolix.rapoosdk.account.business.accounts.ResponseAccountLogin;
import com.dradato.remote.Utils.CommonUtils;

import cn.jpush.android.api.JPushInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** After a reboot: JPush comes back with the account's alias, unless the user turned push off. */
@RunWith(RobolectricTestRunner.class)
public class BootStartReceiverTest {
	Context app;

	@Before
	public void signedIn() {
		app = RuntimeEnvironment.getApplication();
		ResponseAccountLogin login = new ResponseAccountLogin();
		login.accessToken = "access";
		login.refreshToken = "refresh";
		login.accountId = "10037";
		login.alias = "13800000037";
		login.jPushId = "push10037";
		LoginAccountDataResponse.saveLogin(login, app);
		// Push was stopped when the phone went down.
		JPushInterface.stopPush(app);
	}

	@Test
	public void bootAfterFirstStartResumesPushAndBindsTheAlias() {
		firstStartDone(true);

		boot();

		assertFalse(JPushInterface.isPushStopped(app));
		assertEquals("push10037", jpush().getString("alias", null));
	}

	@Test
	public void bootKeepsPushOffWhenTurnedOffAndDoesNothingBeforeFirstStart() {
		boot();
		assertTrue(JPushInterface.isPushStopped(app));
		assertNull(jpush().getString("alias", null));

		firstStartDone(true);
		CommonUtils.setJpushCanUse(app, false);
		boot();
		assertTrue(JPushInterface.isPushStopped(app));
		assertEquals("push10037", jpush().getString("alias", null));
	}

	void firstStartDone(boolean done) {
		app.getSharedPreferences("start_complete", Context.MODE_PRIVATE).edit().putBoolean("complete", done).commit();
	}

	void boot() {
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** What the JPush stand-in keeps. */
	SharedPreferences jpush() {
		return app.getSharedPreferences("jpush_standin", Context.MODE_PRIVATE);
	}
}
