package com.dradato.remote.share.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;

import com.dradato.remote.R;
import com.dradato.remote.StandIns;
import com.dradato.remote.connection.RatvConnection;
import com.dradato.remote.share.FakeMediaStore;
import com.dradato.remote.share.ShareFiles;

import java.io.File;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import tvbox.TvBox;

/** A video of the video tab opens in the player, plays there, and goes to the TV. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private TvBox box;

	@BeforeClass
	public static void standIns() {
		StandIns.cloud();
	}

	@After
	public void tearDown() {
		RatvConnection.getInstance(app);
		RatvConnection.destory();
		if (box != null) {
			box.stop();
		}
	}

	@Test
	public void theTabOpensThePlayerAndOnTheTvTheBoxFetchesTheVideo() {
		FakeMediaStore.install();
		File clip = ShareFiles.file("Movies/clip one.mp4", 20000, 1000L);
		ShareFiles.video(30, clip);
		ShareFiles.videoThumbnail(30, ShareFiles.file("DCIM/.thumbnails/30.jpg", 100, 1000L));
		box = ShareFiles.connectBox(app);

		final MediaVideoFragment videos = (MediaVideoFragment) ShareFiles.tab(ShareFiles.openShare(app), 2);
		FragmentActivity host = videos.getActivity();
		assertTrue(StandIns.idleUntil(new Callable<Boolean>() {
			public Boolean call() {
				return videos.adapter.getCount() == 1;
			}
		}, 10000));
		((ListView) videos.getView().findViewById(R.id.list_view)).performItemClick(null, 0, 0);
		Intent started = Shadows.shadowOf(host).getNextStartedActivity();
		assertEquals(VideoPlayerActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("clip one.mp4", started.getStringExtra("videoName"));

		VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, started).setup().get();
		// the play/pause control plays on the phone
		player.findViewById(R.id.overlay_for_controlbar).performClick();
		assertTrue(player.videoView.isPlaying());

		// "On TV": the box is told to play the phone's URL, fetches it, and the phone pauses
		player.findViewById(R.id.backward_screen).performClick();
		TvBox.Message video = box.await("video", 5000);
		assertNotNull(video);
		assertEquals("clip one.mp4", video.str("title"));
		assertEquals("http://127.0.0.1:10002/clip%20one.mp4", video.str("url"));
		TvBox.Fetch fetch = box.awaitFetch(5000);
		assertEquals(200, fetch.status);
		assertEquals(clip.length(), fetch.bytes);
		assertFalse(player.videoView.isPlaying());
	}
}
