package com.dradato.remote.share.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;

import com.dradato.remote.R;
import com.dradato.remote.StandIns;
import com.dradato.remote.connection.RatvConnection;
import com.dradato.remote.share.FakeMediaStore;
import com.dradato.remote.share.ShareFiles;

import java.io.File;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import tvbox.TvBox;

/** A song of the music tab plays on the phone, and on the TV through the phone's HTTP server. */
@RunWith(RobolectricTestRunner.class)
public class MusicPlayerActivityTest {

	private Application app;
	private TvBox box;
	private File two;

	@BeforeClass
	public static void standIns() {
		StandIns.cloud();
	}

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		FakeMediaStore.install();
		song(10, "one.mp3", "One", 180000);
		two = song(11, "two words.mp3", "Two", 200000);
		song(12, "three.mp3", "Three", 65000);
	}

	@After
	public void tearDown() {
		RatvConnection.getInstance(app);
		RatvConnection.destory();
		if (box != null) {
			box.stop();
		}
	}

	private File song(long id, String name, String title, int duration) {
		File f = ShareFiles.file("Music/" + name, 4000 + (int) id, 1000L);
		ShareFiles.song(id, f, title, "Artist", duration);
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(f.getPath())),
				new ShadowMediaPlayer.MediaInfo(duration, 0));
		return f;
	}

	/** Opens the share screen's music tab and taps the song at position. */
	private MusicPlayerActivity play(int position) {
		final MediaMusicFragment music = (MediaMusicFragment) ShareFiles.tab(ShareFiles.openShare(app), 1);
		FragmentActivity activity = music.getActivity();
		assertTrue(StandIns.idleUntil(new Callable<Boolean>() {
			public Boolean call() {
				return music.listAdapter.getCount() == 3;
			}
		}, 10000));
		ListView list = (ListView) music.getView().findViewById(R.id.history_list);
		list.performItemClick(null, position, position);
		activity.getSupportFragmentManager().executePendingTransactions();
		final MusicPlayerActivity player = (MusicPlayerActivity) activity.getSupportFragmentManager()
				.findFragmentByTag("MusicPlayerActivity");
		assertNotNull(player);
		assertTrue(StandIns.idleUntil(new Callable<Boolean>() {
			public Boolean call() {
				return player.mediaPlayer.isPlaying();
			}
		}, 5000));
		return player;
	}

	private static String text(MusicPlayerActivity player, int id) {
		return ((android.widget.TextView) player.getView().findViewById(id)).getText().toString();
	}

	@Test
	public void playsOnThePhoneAndItsButtonsStepThroughTheList() {
		MusicPlayerActivity player = play(1);
		View view = player.getView();
		assertEquals("Two", text(player, R.id.title));
		assertEquals("03:20", text(player, R.id.duration));

		// each button does what its name says; the list wraps at both ends
		view.findViewById(R.id.next).performClick();
		assertEquals("Three", text(player, R.id.title));
		view.findViewById(R.id.next).performClick();
		assertEquals("One", text(player, R.id.title));
		view.findViewById(R.id.previous).performClick();
		assertEquals("Three", text(player, R.id.title));
		final MusicPlayerActivity p = player;
		assertTrue(StandIns.idleUntil(new Callable<Boolean>() {
			public Boolean call() {
				return text(p, R.id.duration).equals("01:05") && p.mediaPlayer.isPlaying();
			}
		}, 5000));

		view.findViewById(R.id.play).performClick();
		assertFalse(player.mediaPlayer.isPlaying());
		view.findViewById(R.id.play).performClick();
		assertTrue(player.mediaPlayer.isPlaying());
	}

	@Test
	public void aRotationWithThePlayerOpenRebuildsTheMainScreenAndStopsThePlayer() {
		MusicPlayerActivity player = play(1);
		ShareFiles.main.recreate();
		// the rebuilt main screen starts on its home page, and the unseen player is released
		assertNotNull(ShareFiles.main.get().getSupportFragmentManager().findFragmentById(R.id.right_container));
		assertNull(player.mediaPlayer);
	}

	@Test
	public void onTheTvTheBoxFetchesTheSongFromThePhone() {
		box = ShareFiles.connectBox(app);
		MusicPlayerActivity player = play(1);

		player.getView().findViewById(R.id.restore).performClick();

		TvBox.Message music = box.await("music", 5000);
		assertNotNull(music);
		// the name's space is encoded, as a URL needs, so the box can fetch the file
		assertEquals("http://127.0.0.1:10002/two%20words.mp3", music.str("url"));
		assertEquals("Two", music.str("title"));
		TvBox.Fetch fetch = box.awaitFetch(5000);
		assertEquals(200, fetch.status);
		assertEquals(two.length(), fetch.bytes);
		// the phone stops playing and shows that the TV plays
		assertFalse(player.mediaPlayer.isPlaying());
		assertEquals(View.VISIBLE, player.artistView.getVisibility());
	}
}
