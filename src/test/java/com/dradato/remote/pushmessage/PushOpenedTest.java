package com.dradato.remote.pushmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dradato.remote.StandIns;
import com.dradato.remote.Utils.LeftMenus;
import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.promotion.MainScreen;
import com.dradato.remote.promotion.PromotionFragment;
import com.dradato.remote.promotion.PromotionWebActivity;
import com.dradato.remote.sport.SportFragment;
import com.dradato.remote.icntv.VideoDetailActivity;

import cn.jpush.android.api.JPushInterface;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A tapped push notification opens the main screen on the Home item it names. */
@RunWith(RobolectricTestRunner.class)
public class PushOpenedTest {

	@BeforeClass
	public static void cloud() {
		StandIns.cloud();
	}

	ActivityController<MainActivity> screen;

	@After
	public void closeMain() {
		if (screen != null) {
			screen.destroy();
		}
	}

	@Test
	public void openedNotificationOpensHomeOnTheNamedItem() throws Exception {
		Intent main = opened("{\"from\":{\"content\":{\"id\":101}}}");
		assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
		assertEquals("from_push", main.getStringExtra("from_tag"));
		assertEquals(101, main.getIntExtra("open_id", 0));
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, main.getFlags());

		StandIns.phone();
		screen = MainScreen.open(main);
		Intent[] video = new Intent[1];
		MainScreen.waitFor("the pushed item", () -> (video[0] = shadowOf((Application) RuntimeEnvironment.getApplication())
				.getNextStartedActivity()) != null);
		assertEquals(VideoDetailActivity.class.getName(), video[0].getComponent().getClassName());
		assertEquals("1001", video[0].getStringExtra("video_id"));
	}

	@Test
	public void notificationTappedWhileTheAppRunsOpensTheItemOnce() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		StandIns.phone();
		screen = MainScreen.open(null);
		// On Home, its first screen, with the promotions listed: the push opens its item there.
		PromotionFragment home = (PromotionFragment) screen.get().getSupportFragmentManager().findFragmentByTag(PromotionFragment.TAG);
		MainScreen.waitFor("the promotions", () -> home.adapter.getCount() >= 4);
		screen.pause().stop();
		screen.newIntent(opened("{\"from\":{\"content\":{\"id\":101}}}")).restart().start().resume();
		Intent[] video = new Intent[1];
		MainScreen.waitFor("the item pushed on Home", () -> (video[0] = shadowOf(app).getNextStartedActivity()) != null);
		assertEquals("1001", video[0].getStringExtra("video_id"));

		screen.pause().resume();
		sport();
		// The user leaves the app on the sport screen and taps a notification: the running main
		// screen (single task) gets it.
		screen.pause().stop();
		screen.newIntent(opened("{\"from\":{\"content\":{\"id\":102}}}")).restart().start().resume();
		Intent[] page = new Intent[1];
		MainScreen.waitFor("the pushed page", () -> (page[0] = shadowOf(app).getNextStartedActivity()) != null);
		assertEquals(PromotionWebActivity.class.getName(), page[0].getComponent().getClassName());

		// Back from the page, the user goes on to the sport screen: later returns stay there.
		screen.pause().resume();
		sport();
		screen.pause().resume();
		MainScreen.idle(500);
		assertNull(shadowOf(app).getNextStartedActivity());
		assertTrue(screen.get().getSupportFragmentManager().findFragmentByTag(SportFragment.TAG).isVisible());
	}

	/** The drawer's sport item. */
	void sport() {
		screen.get().getWindow().getDecorView().findViewWithTag(LeftMenus.MENU_SPORT).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void payloadLevelsMayBeJsonTextButWithoutAnIdNothingOpens() {
		assertEquals(103, opened("{\"from\":\"{\\\"content\\\":\\\"{\\\\\\\"id\\\\\\\":103}\\\"}\"}").getIntExtra("open_id", 0));
		assertNull(opened("{\"from\":{\"content\":{\"title\":\"no id\"}}}"));
		assertNull(opened("{\"from\":null}"));
		assertNull(opened("not json"));
	}

	/** What the receiver starts for a notification opened with this extra, as JPush sends it. */
	static Intent opened(String extra) {
		Application app = RuntimeEnvironment.getApplication();
		app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).addCategory(app.getPackageName())
				.putExtra(JPushInterface.EXTRA_MSG_ID, "msg-1").putExtra(JPushInterface.EXTRA_EXTRA, extra));
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(app).getNextStartedActivity();
	}
}
