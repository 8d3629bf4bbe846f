package com.dradato.remote.pushmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dradato.remote.StandIns;
import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.icntv.VideoDetailActivity;

import cn.jpush.android.api.JPushInterface;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J37: a tapped push notification opens the main screen on the Home item it names. */
@RunWith(RobolectricTestRunner.class)
public class PushOpenedTest {

	@BeforeClass
	public static void cloud() {
		StandIns.cloud();
	}

	@Test
	public void openedNotificationOpensHomeOnTheNamedItem() throws Exception {
		Intent main = opened("{\"from\":{\"content\":{\"id\":101}}}");
		assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
		assertEquals("from_push", main.getStringExtra("from_tag"));
		assertEquals(101, main.getIntExtra("open_id", 0));
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, main.getFlags());

		Robolectric.buildActivity(MainActivity.class, main).setup();
		Intent video = null;
		for (int i = 0; i < 500 && video == null; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			video = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
			Thread.sleep(10);
		}
		assertEquals(VideoDetailActivity.class.getName(), video.getComponent().getClassName());
		assertEquals("1001", video.getStringExtra("video_id"));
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
