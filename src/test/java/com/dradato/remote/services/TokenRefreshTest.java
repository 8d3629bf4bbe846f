package com.dradato.remote.services;

import static com.dradato.remote.StandIns.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.calnolix.rapoosdk.account.databases.DradatoDb;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth;
import com.dradato.remote.StandIns;
import com.dradato.remote.rolecenter.CouponListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cloud.AccountService;
import cloud.Accounts;
import cloud.CloudServer;

/**
 * An access token the cloud answers with 821 is refreshed and the request sent again; a
 * refresh token it answers with 2009 ends the session (requests through DradatoServiceConnection).
 */
@RunWith(RobolectricTestRunner.class)
public class TokenRefreshTest {
	private static CloudServer cloud;
	private long accessLifetime;
	private long refreshLifetime;

	@BeforeClass
	public static void standIns() {
		cloud = StandIns.cloud();
	}

	@Before
	public void fresh() {
		StandIns.newConnections();
		accessLifetime = cloud.accounts.accessLifetimeMillis;
		refreshLifetime = cloud.accounts.refreshLifetimeMillis;
	}

	@After
	public void lifetimes() {
		cloud.accounts.accessLifetimeMillis = accessLifetime;
		cloud.accounts.refreshLifetimeMillis = refreshLifetime;
	}

	static String accessToken() {
		DradatoDb db = new DradatoDb(RuntimeEnvironment.getApplication());
		return db.getTable(DradatoTableAccountAuth.class).getTbAccountAuths().get(0).access_token;
	}

	@Test
	public void anExpiredAccessTokenIsRefreshedAndTheRequestRetried() throws Exception {
		cloud.accounts.accessLifetimeMillis = -1000;
		Accounts.Account user = StandIns.signIn(RuntimeEnvironment.getApplication(), "13700000021", "refresh-pass");
		cloud.accounts.accessLifetimeMillis = accessLifetime;
		AccountService.giveCoupon(user, "mg-0003");
		String expired = accessToken();

		CouponListActivity list = Robolectric.buildActivity(CouponListActivity.class).setup().get();
		waitFor("the coupon after the retry", () -> list.adapter.getCount() == 1);
		assertNotEquals(expired, accessToken());
		assertEquals(user, cloud.accounts.requireToken(accessToken()));
	}

	@Test
	public void anExpiredRefreshTokenLogsTheUserOut() throws Exception {
		cloud.accounts.accessLifetimeMillis = -1000;
		cloud.accounts.refreshLifetimeMillis = -1000;
		StandIns.signIn(RuntimeEnvironment.getApplication(), "13700000022", "refresh-pass");
		cloud.accounts.accessLifetimeMillis = accessLifetime;
		cloud.accounts.refreshLifetimeMillis = refreshLifetime;

		CouponListActivity list = Robolectric.buildActivity(CouponListActivity.class).setup().get();
		waitFor("the logout", () -> shadowOf(list).peekNextStartedActivity() != null);
		DradatoDb db = new DradatoDb(RuntimeEnvironment.getApplication());
		assertTrue(db.getTable(DradatoTableAccountAuth.class).getTbAccountAuths().isEmpty());
		assertEquals("You were signed out: please sign in again", ShadowToast.getTextOfLatestToast());
		Intent login = shadowOf(list).getNextStartedActivity();
		assertEquals("com.dradato.remote.account.AccountCheck", login.getComponent().getClassName());
		assertEquals(0, list.adapter.getCount());
	}
}
