package com.dradato.remote.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;

import com.dradato.remote.R;
import com.dradato.remote.StandIns;
import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.connection.RatvConnection;
import com.dradato.remote.icntv.VideoDetailActivity;
import com.dradato.remote.notice.NoticeActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RuntimeEnvironment;

import cloud.PushService;

/**
 * Against the push service's stand-in: Home lists the promotions newest first, a pull
 * refreshes them, and a tap opens the promotion's screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePromotionsTest {
	Application app;
	ActivityController<MainActivity> screen;
	MainActivity main;
	PromotionFragment home;

	@BeforeClass
	public static void cloud() {
		StandIns.cloud();
	}

	@Before
	public void openHome() throws Exception {
		app = RuntimeEnvironment.getApplication();
		StandIns.phone();
		// Home is the main screen's first screen when nobody is signed in.
		screen = MainScreen.open(null);
		main = screen.get();
		home = (PromotionFragment) main.getSupportFragmentManager().findFragmentByTag(PromotionFragment.TAG);
		MainScreen.waitFor("the promotions", () -> home.adapter.getCount() >= 4);
	}

	@After
	public void dropConnection() {
		RatvConnection.destory();
	}

	@Test
	public void homeListsPromotionsNewestFirstAndOpensTheNotices() {
		assertEquals("Service notice: maintenance on Sunday", home.adapter.getPromotionInfo(0).content.title);
		assertEquals(104, home.adapter.getPromotionInfo(0).id);
		assertEquals(102, home.adapter.getPromotionInfo(1).id);
		assertEquals(101, home.adapter.getPromotionInfo(2).id);
		assertEquals(103, home.adapter.getPromotionInfo(3).id);

		// The title bar's notice button opens the notices.
		main.findViewById(R.id.promotion_btn_notice).performClick();
		assertEquals(NoticeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void pullToRefreshShowsANewPromotionOnTop() throws Exception {
		PushService.publish(new JSONObject("{\"id\":105,\"time\":" + System.currentTimeMillis()
				+ ",\"sort\":{\"key\":\"HOTNEWS\",\"subKey\":\"android\"},\"content\":{\"title\":\"Live concert tonight\","
				+ "\"body\":{\"id\":\"n105\",\"action\":\"PHONE_OPEN_WEB\",\"url\":\"/PushService/page/105\"}}}"));
		PullToRefreshListView list = (PullToRefreshListView) main.findViewById(R.id.promotion_list);

		try {
			pullDown(list);
			MainScreen.waitFor("the promotions", () -> home.adapter.getPromotionInfo(0).id == 105);

			assertEquals("Live concert tonight", home.adapter.getPromotionInfo(0).content.title);
			assertTrue(home.updateTimeDatabase.getLastUpdateTimeByFragment(PromotionFragment.TAG) > 0);
		} finally {
			PushService.withdraw(105);
		}
	}

	@Test
	public void tappingAPromotionOpensItsVideoOrPageOnce() throws Exception {
		ListView list = ((PullToRefreshListView) main.findViewById(R.id.promotion_list)).getRefreshableView();

		// The list has a header row: list position = index + 1. 101 is a video.
		list.performItemClick(null, 3, 3);
		Intent video = shadowOf(app).getNextStartedActivity();
		assertEquals(VideoDetailActivity.class.getName(), video.getComponent().getClassName());
		assertEquals("1001", video.getStringExtra("video_id"));
		// A second tap before coming back opens nothing.
		list.performItemClick(null, 2, 2);
		assertNull(shadowOf(app).getNextStartedActivity());

		back();
		list.performItemClick(null, 2, 2);
		Intent page = shadowOf(app).getNextStartedActivity();
		assertEquals(PromotionWebActivity.class.getName(), page.getComponent().getClassName());
		assertEquals(StandIns.cloud().httpBase() + "/PushService/page/102", page.getStringExtra("load_url"));

		// 104 has no action: a SYS message opens its page; 103 (KTV) is not on the phone.
		back();
		list.performItemClick(null, 1, 1);
		assertEquals(StandIns.cloud().httpBase() + "/PushService/page/104",
				shadowOf(app).getNextStartedActivity().getStringExtra("load_url"));
		back();
		list.performItemClick(null, 4, 4);
		assertNull(shadowOf(app).getNextStartedActivity());
		assertEquals("Not supported on the phone yet", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aTapOnAnUnsupportedPromotionDoesNotBlockTheNextTap() {
		ListView list = ((PullToRefreshListView) main.findViewById(R.id.promotion_list)).getRefreshableView();

		// 103 (KTV) is not on the phone: only a toast, nothing opens.
		list.performItemClick(null, 4, 4);
		assertEquals("Not supported on the phone yet", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(app).getNextStartedActivity());
		// Still on Home, the video promotion 101 opens its detail screen.
		list.performItemClick(null, 3, 3);
		Intent video = shadowOf(app).getNextStartedActivity();
		assertNotNull("the video promotion opened nothing", video);
		assertEquals(VideoDetailActivity.class.getName(), video.getComponent().getClassName());
		assertEquals("1001", video.getStringExtra("video_id"));
	}

	/** Back from the opened screen: the main screen resumes. */
	void back() {
		screen.pause().resume();
	}

	/** A finger pulling the list down from its top and letting go. */
	static void pullDown(PullToRefreshListView list) {
		long t = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
		for (int y = 110; y <= 1100; y += 30) {
			list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
		}
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 1100, 0));
	}
}
