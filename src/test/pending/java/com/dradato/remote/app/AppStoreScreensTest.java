package com.dradato.remote.app;

import static com.dradato.remote.game.StoreScreens.bindBoxes;
import static com.dradato.remote.game.StoreScreens.show;
import static com.dradato.remote.game.StoreScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.widget.ListView;

import com.dradato.remote.R;
import com.dradato.remote.StandIns;
import com.dradato.remote.game.AppPushFragment;
import com.dradato.remote.game.StoreScreens;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import cloud.Accounts;
import cloud.AppStoreService;
import cloud.CloudServer;

/** J34: the app store's list and promotions, search, a category, and pushing an app to a device. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AppStoreScreensTest {
	static CloudServer cloud;
	Context app = RuntimeEnvironment.getApplication();

	@BeforeClass
	public static void standIns() {
		cloud = StandIns.cloud();
	}

	@Before
	public void newConnection() throws Exception {
		StoreScreens.newConnection();
	}

	@Test
	public void storeListsAppsUnderItsPromotionsAndASpecialOpensItsCategory() throws Exception {
		NetAppFragment store = show(new NetAppFragment());
		waitFor("apps and promotions", () -> store.adapter.getCount() == 4 && store.promotionList.size() == 2);
		assertEquals("Weather Now", store.adapter.getItem(0).apkName);
		// The "category" promotion stays out of the header.
		assertEquals("Tools for the box", store.promotionList.get(1).name);

		// Swipe to the second page and tap it.
		store.headPager.setCurrentItem(1);
		tap(store);
		Intent next = shadowOf(store.getActivity()).getNextStartedActivity();
		assertEquals(CategoryListActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("Tools for the box", next.getStringExtra("category_title"));

		CategoryListActivity category = Robolectric.buildActivity(CategoryListActivity.class, next).setup().get();
		waitFor("category", () -> category.adapter.getCount() == 2);
		assertEquals("Weather Now", category.adapter.getItem(0).apkName);
		assertEquals("File Manager", category.adapter.getItem(1).apkName);
	}

	@Test
	public void searchShowsMatchesAndSaysWhenNothingIsFound() throws Exception {
		NetAppSearch search = search();
		search.searchInput.setText("MOVIE");
		waitFor("results", () -> search.adapter.getCount() == 1);
		assertEquals("Movie Box", search.adapter.getItem(0).apkName);

		search.searchInput.setText("chess");
		waitFor("empty result", () -> search.adapter.getCount() == 0);
		assertEquals(app.getString(R.string.ktv_search_empty), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void clearingTheKeywordDropsTheReplyStillOnItsWay() throws Exception {
		NetAppSearch search = search();
		int sent = cloud.log().size();
		search.searchInput.setText("tv");
		search.searchInput.setText("");
		waitFor("search sent", () -> cloud.log().size() > sent);
		for (int i = 0; i < 25; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(0, search.adapter.getCount());
	}

	@Test
	public void pushSendsTheAppToTheChosenDevice() throws Exception {
		Accounts.Account me = StandIns.signIn(app, "13900000095", "secret95");
		String[] boxes = bindBoxes(cloud, me, "Bedroom", "Kitchen");
		Intent intent = new Intent(app, NetAppDetailActivity.class).putExtra("game_url", cloud.httpBase() + "/appstore/api/apk/2001");
		NetAppDetailActivity detail = Robolectric.buildActivity(NetAppDetailActivity.class, intent).setup().get();
		waitFor("detail", () -> detail.appDetail != null);
		assertEquals("Movie Box", detail.nameView.getText().toString());
		assertEquals("Size : 15MB", detail.sizeView.getText().toString());

		detail.findViewById(R.id.net_app_push).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		AppPushFragment chooser = (AppPushFragment) detail.getSupportFragmentManager().findFragmentByTag(AppPushFragment.TAG);
		waitFor("devices", () -> chooser.adapter.getCount() == 2);
		((ListView) chooser.getView().findViewById(R.id.listview)).performItemClick(null, 1, 1);

		waitFor("push", () -> AppStoreService.pushesFor(boxes[1]).size() == 1);
		assertEquals("com.example.moviebox", AppStoreService.pushesFor(boxes[1]).get(0).getJSONObject("body").getString("package"));
		assertTrue(AppStoreService.pushesFor(boxes[0]).isEmpty());
		waitFor("confirmation", () -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& app.getString(R.string.install_success_notify).equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
	}

	/** The search opened from the store, once its store login is done. */
	NetAppSearch search() throws Exception {
		FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		NetAppSearch search = new NetAppSearch();
		search.show(host.getSupportFragmentManager(), NetAppSearch.TAG);
		waitFor("store login", () -> search.responseRauiLogin.token != null && search.searchInput != null);
		return search;
	}

	static void tap(NetAppFragment store) {
		long now = SystemClock.uptimeMillis();
		store.headPager.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 150, 60, 0));
		store.headPager.onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 150, 60, 0));
	}
}
