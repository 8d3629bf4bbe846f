package com.dradato.remote.app;

import static com.dradato.remote.StandIns.waitFor;
import static com.dradato.remote.game.StoreScreens.bindBoxes;
import static com.dradato.remote.game.StoreScreens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;

import com.dradato.remote.R;
import com.dradato.remote.StandIns;
import com.dradato.remote.Utils.LeftMenus;
import com.dradato.remote.connection.RatvConnection;
import com.dradato.remote.game.AppPushFragment;

import org.junit.After;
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

/** The app store's list and promotions, search, a category, and pushing an app to a device. */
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
	public void newConnections() {
		StandIns.newConnections();
	}

	@After
	public void noConnection() {
		RatvConnection.destory();
	}

	@Test
	public void storeListsAppsUnderItsPromotionsAndASpecialOpensItsCategory() throws Exception {
		NetAppFragment store = store();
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
		NetAppFragment store = store();
		// Movie Box, the second newest, below the two headers
		store.pullToRefreshList.getRefreshableView().performItemClick(null, 3, 3);
		Intent next = shadowOf(store.getActivity()).getNextStartedActivity();
		NetAppDetailActivity detail = Robolectric.buildActivity(NetAppDetailActivity.class, next).setup().get();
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

	/** The store as the drawer opens it, with its list and promotions loaded. */
	static NetAppFragment store() throws Exception {
		NetAppFragment store = open(LeftMenus.MENU_APP, NetAppFragment.TAG);
		waitFor("apps and promotions", () -> store.adapter.getCount() == 4 && store.promotionList.size() == 2);
		return store;
	}

	/** The search opened by the store's search button, once its store login is done. */
	static NetAppSearch search() throws Exception {
		NetAppFragment store = open(LeftMenus.MENU_APP, NetAppFragment.TAG);
		store.getView().findViewById(R.id.net_app_search).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		NetAppSearch search = (NetAppSearch) store.getActivity().getSupportFragmentManager().findFragmentByTag(NetAppSearch.TAG);
		waitFor("store login", () -> search.responseRauiLogin.token != null && search.searchInput != null);
		return search;
	}

	static void tap(NetAppFragment store) {
		long now = SystemClock.uptimeMillis();
		store.headPager.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 150, 60, 0));
		store.headPager.onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 150, 60, 0));
	}
}
