package com.dradato.remote.icntv;

import static com.dradato.remote.icntv.VideoScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dradato.remote.R;
import com.dradato.remote.StandIns;
import com.dradato.remote.connection.RatvConnection;

import cloud.Accounts;
import cloud.VideoService;

import java.util.List;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowAlertDialog;

import tvbox.TvBox;

/** The detail screen of a video, its episodes, and playing one on the TV. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class VideoDetailActivityTest {

	@BeforeClass
	public static void cloud() {
		StandIns.cloud();
	}

	/** The detail screen as the hot, search and history pages open it for an ICNTV video. */
	static VideoDetailActivity detail(String videoId) throws Exception {
		StandIns.preparePhone(RuntimeEnvironment.getApplication());
		StandIns.newConnections();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class)
				.putExtra(VideoDetailActivity.VIDEO_ID, videoId).putExtra(VideoDetailActivity.VIDEO_SOURCE_TYPE, 0);
		final VideoDetailActivity detail = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
		waitFor("the detail", () -> detail.videoItem != null);
		return detail;
	}

	static String text(VideoDetailActivity detail, int id) {
		return ((TextView) detail.findViewById(id)).getText().toString();
	}

	@Test
	public void detailShowsTheProgramAndItsHdEpisodes() throws Exception {
		VideoDetailActivity detail = detail("1001");
		assertEquals("The Long River", text(detail, R.id.tv_name));
		assertEquals("Director: Li Wen", text(detail, R.id.tv_director));
		assertEquals("Starring: Zhao Min|Chen Lu", text(detail, R.id.tv_actors));
		// Every episode comes as [SD] and [HD]; the HD ones are offered.
		assertEquals(3, detail.listAdapter.getCount());
		assertEquals("[HD] Episode 2", detail.listAdapter.getSeriesItem(1).videoName);
		assertTrue(detail.listAdapter.getSeriesItem(1).videoUrl.endsWith("/video/media/1001/hd/2.m3u8"));
	}

	@Test
	public void aSeriesWithSdSourcesOnlyOffersThoseAndABlankDescriptionHidesTheHeader() throws Exception {
		VideoDetailActivity detail = detail("1004");
		assertEquals(1, detail.listAdapter.getCount());
		assertEquals("[SD] Quiet Summer", detail.listAdapter.getSeriesItem(0).videoName);
		assertEquals(View.GONE, detail.headerView.getVisibility());
	}

	@Test
	public void anEpisodeTappedIsCastToTheBoxAndThePlayIsAddedToHistory() throws Exception {
		final Accounts.Account account = StandIns.signIn(RuntimeEnvironment.getApplication(), "13800000030", "secret30");
		StandIns.preparePhone(RuntimeEnvironment.getApplication());
		TvBox box = TvBox.start("Living room");
		try {
			final RatvConnection lan = RatvConnection.getInstance(RuntimeEnvironment.getApplication());
			lan.initializeNetManager();
			waitFor("the box", () -> !lan.mNetUserInfos.isEmpty());
			lan.loginToDevice(lan.mNetUserInfos.get(0), false);
			assertNotNull(box.await("login", 5000));

			VideoDetailActivity detail = detail("1001");
			// The list's first row is the description, so episode 2 is row 2.
			ListView list = (ListView) detail.findViewById(R.id.list_view);
			list.performItemClick(null, 2, 2);
			TvBox.Message cast = box.await("video", 5000);
			assertEquals("[HD] Episode 2", cast.str("title"));
			assertEquals(detail.listAdapter.getSeriesItem(1).videoUrl, cast.str("url"));
			assertEquals("1001", cast.str("extra"));

			waitFor("the history", () -> history(account).size() == 1);
			JSONObject play = history(account).get(0);
			assertEquals("1001", play.getString("videoId"));
			assertEquals(1, play.getLong("lastWatchSeries"));
			assertEquals(3, play.getLong("videoSeries"));
		} finally {
			RatvConnection.destory();
			box.stop();
		}
	}

	@Test
	public void castingWithoutALoginAsksToLogIn() throws Exception {
		VideoDetailActivity detail = detail("1003");
		detail.findViewById(R.id.image_zoom).performClick();
		assertEquals(detail.getString(R.string.dradato_general_cloud_collector_log_in_warning),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	static List<JSONObject> history(Accounts.Account account) {
		try {
			return VideoService.list(account, "videoHistory");
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
