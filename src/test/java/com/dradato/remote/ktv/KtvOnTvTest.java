package com.dradato.remote.ktv;

import static com.dradato.remote.StandIns.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calnolix.rapoosdk.ktv.business.tianlaiktv.ResponseKtvTianlaiHdCategoryInfo;
import com.dradato.remote.R;
import com.dradato.remote.StandIns;
import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.connection.DeviceUpdateListener;
import com.dradato.remote.connection.NetUserInfo;
import com.dradato.remote.connection.RatvConnection;
import com.dradato.remote.fragment.KTVFragment;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tvbox.TvBox;

/**
 * Against the TV box stand-in, from the main screen's drawer: ordering a song, the TV's
 * queue in the playlist, the control panel and the arc quick menu.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class KtvOnTvTest {
	Application app = RuntimeEnvironment.getApplication();
	TvBox box;
	RatvConnection connection;
	MainActivity main;
	KTVFragment ktv;
	volatile ArrayList<NetUserInfo> devices = new ArrayList<NetUserInfo>();

	@BeforeClass
	public static void standIns() {
		StandIns.cloud();
	}

	/** The main screen (which starts the LAN connection) logged in to the box, then KTV from the drawer. */
	@Before
	public void connect() {
		StandIns.phone();
		box = TvBox.start("KTV room");
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		connection = RatvConnection.getInstance(app);
		connection.registerUpdateListener(new DeviceUpdateListener() {
			@Override
			public void updateDevice(ArrayList<NetUserInfo> list) {
				devices = new ArrayList<NetUserInfo>(list);
			}
		});
		assertTrue("box listed", StandIns.idleUntil(new Callable<Boolean>() {
			public Boolean call() {
				return ours() != null;
			}
		}, 8000));
		connection.loginToDevice(ours(), false);
		assertNotNull(box.await("login", 5000));
		ktv = KtvScreensTest.ktv(main);
	}

	/** This test's box among those found (other runs on this machine may have theirs). */
	NetUserInfo ours() {
		for (NetUserInfo info : devices) {
			if ("KTV room".equals(info.deviceName)) {
				return info;
			}
		}
		return null;
	}

	@After
	public void disconnect() {
		RatvConnection.getInstance(app);
		RatvConnection.destory();
		box.stop();
	}

	@Test
	public void orderedSongGoesToTheTvQueueAndShowsInThePlaylist() throws Exception {
		FragmentKTVAudioList songs = (FragmentKTVAudioList) KTVFragment.getFragments(ktv).get(0);
		FragmentKTVPlaylist playlist = ktv.playlistFragment;
		KtvScreensTest.hotSongs(songs);

		KtvScreensTest.action(FragmentKTVAudioList.getSongListView(songs), 1, R.id.addplaylist);
		TvBox.Message order = box.await("ktv_add", 5000);
		assertEquals("30002", order.str("songID"));
		assertEquals("River of Stars", order.str("songName"));
		assertEquals("Lin Yue", order.str("songArtist"));
		waitFor("playlist synced", () -> playlist.getPlaylistSize() == 1);
		assertEquals(app.getString(R.string.tips_ktv_add_success), ShadowToast.getTextOfLatestToast());
		assertEquals("River of Stars", ((ResponseKtvTianlaiHdCategoryInfo) FragmentKTVPlaylist.adapterOf(playlist).getItem(0)).name);
		assertEquals(View.GONE, playlist.emptyView.getVisibility());
		assertEquals(1, box.ktvQueue().size());

		// a tap on a playlist row asks the TV to play that song
		ListView list = (ListView) playlist.getView().findViewById(R.id.ktv_playlist_list);
		list.performItemClick(null, 0, 0);
		assertEquals("30002", box.await("ktv_play", 5000).str("songID"));
	}

	@Test
	public void controlPanelShowsTheTvStateAndSendsChanges() throws Exception {
		for (long id : new long[] { 30001, 30002 }) {
			ResponseKtvTianlaiHdCategoryInfo song = new ResponseKtvTianlaiHdCategoryInfo();
			song.id = id;
			song.name = id == 30001 ? "Moonlight Harbour" : "River of Stars";
			connection.playRemoteKtv(song, 0, null);
		}
		assertEquals(2, box.awaitCount("ktv_add", 2, 5000).size());
		box.ktvState("mic_volume", "70");

		// the bottom bar opens the panel
		ktv.slideLayout.performClick();
		Intent open = shadowOf(main).getNextStartedActivity();
		assertEquals(KtvControlFragment.class.getName(), open.getComponent().getClassName());
		KtvControlFragment panel = Robolectric.buildActivity(KtvControlFragment.class, open).setup().get();
		TextView song = (TextView) panel.findViewById(R.id.song_name);
		waitFor("state shown", () -> song.getText().toString().endsWith("Moonlight Harbour"));
		assertEquals(7, panel.micVolume);
		assertTrue(((TextView) panel.findViewById(R.id.next_song)).getText().toString().endsWith("River of Stars"));

		// next song: the TV drops the current one and says so
		panel.findViewById(R.id.index_artist).performClick();
		waitFor("next song shown", () -> song.getText().toString().endsWith("River of Stars"));
		assertEquals(1, box.ktvQueue().size());

		// dragging the mic bar a quarter up sets the TV's mic volume (the bar's 0..10 sent as 0..100)
		View mic = panel.findViewById(R.id.sk_mic);
		float y = mic.getHeight() * 3 / 4f;
		mic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
		mic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, y, 0));
		waitFor("mic volume on the TV", () -> "20".equals(box.ktvState().get("mic_volume")));
		assertEquals(2, panel.micVolume);

		// a sound mode from the popup reaches the TV, whose answer sets the label
		panel.findViewById(R.id.ll_current).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		PopupWindow popup = panel.popup;
		popup.getContentView().findViewById(R.id.buff_mode_2).performClick();
		waitFor("mode on the TV", () -> "2".equals(box.ktvState().get("songMode")));
		assertEquals(app.getString(R.string.ktv_mode_classics_concert),
				((TextView) panel.findViewById(R.id.mode_text)).getText().toString());
		assertTrue(!popup.isShowing());
	}

	@Test
	public void arcMenuSendsOriginalRepeatAndNextAndTheBarWithoutABoxAsksToConnect() throws Exception {
		View screen = ktv.getView();
		ViewGroup arc = (ViewGroup) screen.findViewById(R.id.arc_menu);
		View toggle = arc.getChildAt(arc.getChildCount() - 1);

		toggle.performClick();
		assertEquals(View.VISIBLE, screen.findViewById(R.id.show_bg).getVisibility());
		// the shade has no background, so only its own drawing shows it
		assertFalse(screen.findViewById(R.id.show_bg).willNotDraw());
		arc.getChildAt(0).performClick();
		assertEquals(View.GONE, screen.findViewById(R.id.show_bg).getVisibility());
		assertNotNull(box.await("ktv_original", 5000));
		toggle.performClick();
		arc.getChildAt(1).performClick();
		assertNotNull(box.await("ktv_replay", 5000));
		toggle.performClick();
		arc.getChildAt(2).performClick();
		assertNotNull(box.await("ktv_next", 5000));

		// without a box the bottom bar offers the connection dialog instead of the panel
		connection.clearConnectDevice();
		ktv.slideLayout.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(main).getNextStartedActivity());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}
}
