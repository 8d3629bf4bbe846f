package com.dradato.remote.rolecenter;

import static com.dradato.remote.StandIns.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dradato.remote.R;
import com.dradato.remote.StandIns;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cloud.AccountService;
import cloud.Accounts;

/**
 * The coupon list asks the cloud for the account's coupons through DradatoServiceConnection
 * and its listener fills the list.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponListActivityTest {

	@BeforeClass
	public static void standIns() {
		StandIns.cloud();
	}

	@Before
	public void fresh() {
		StandIns.newConnections();
	}

	@Test
	public void listsTheRedeemedCoupons() throws Exception {
		Accounts.Account user = StandIns.signIn(RuntimeEnvironment.getApplication(), "13700000011", "coupon-pass");
		AccountService.giveCoupon(user, "mg-0001");
		CouponListActivity list = Robolectric.buildActivity(CouponListActivity.class).setup().get();
		waitFor("coupons", () -> list.adapter.getCount() == 1);
		ListView rows = list.listView.getRefreshableView();
		View row = list.adapter.getView(0, null, rows);
		assertEquals("Code : MG7731-5520", ((TextView) row.findViewById(R.id.coupon_profile)).getText().toString());
		assertEquals("¥30.00", ((TextView) row.findViewById(R.id.coupon_price)).getText().toString());
		assertEquals("Valid until 2099-12-31", ((TextView) row.findViewById(R.id.coupon_deadline)).getText().toString());
	}
}
