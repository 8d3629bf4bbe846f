package com.dradato.remote.icntv;

import static com.dradato.remote.icntv.VideoScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dradato.remote.R;
import com.dradato.remote.StandIns;
import com.dradato.remote.connection.RatvConnection;
import com.jess.ui.TwoWayGridView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

/** The hot page of the video home, ICNTV and MGTV. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ICNTVHotVideoFragmentTest {

	@BeforeClass
	public static void cloud() {
		StandIns.cloud();
	}

	@After
	public void lan() {
		RatvConnection.destory();
	}

	/** Each row as "label: video, video, ..." from the views the list adapter builds. */
	static List<String> rows(ICNTVHotVideoFragment hot) {
		ListView list = hot.listView.getRefreshableView();
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < hot.adapter.getCount(); i++) {
			View row = hot.adapter.getView(i, null, list);
			TwoWayGridView grid = (TwoWayGridView) row.findViewById(R.id.list_item_grid);
			StringBuilder sb = new StringBuilder(((TextView) row.findViewById(R.id.list_item_label)).getText() + ":");
			for (int v = 0; v < grid.getAdapter().getCount(); v++) {
				sb.append(v == 0 ? " " : ", ").append(((VideoDetailItem) grid.getAdapter().getItem(v)).videoName);
			}
			rows.add(sb.toString());
		}
		return rows;
	}

	static TwoWayGridView grid(ICNTVHotVideoFragment hot, int row) {
		return (TwoWayGridView) hot.adapter.getView(row, null, hot.listView.getRefreshableView())
				.findViewById(R.id.list_item_grid);
	}

	@Test
	public void icntvHomeShowsPromotionsAndOneRowPerStoreCategory() throws Exception {
		final ICNTVHotVideoFragment hot = VideoScreens.home(VideoType.TYPE_ICNTV).hotVideoFragment;
		waitFor("the ICNTV home", () -> hot.videoItems.size() == 6 && hot.pagerAdapter.getCount() > 0);

		assertEquals(Arrays.asList("Movies: Mountain Road, Quiet Summer", "Series: The Long River, Harbour Lights",
				"Documentary: Ocean Deep, River Birds"), rows(hot));
		// The "special" promotion is not a video: only the ICNTV ones and the ad are in the header.
		assertEquals(3, hot.pagerAdapter.getCount());
		assertEquals("The Long River", hot.indicatePager.currentVideo.videoName);

		TwoWayGridView series = grid(hot, 1);
		series.performItemClick(null, 1, 1);
		Intent detail = shadowOf(hot.getActivity()).getNextStartedActivity();
		assertEquals(VideoDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("1002", detail.getStringExtra("video_id"));
		assertEquals(0, detail.getIntExtra("video_source_type", -1));
	}

	@Test
	public void mgtvHomeGroupsByCategoryAndPutsUncategorisedVideosUnderHot() throws Exception {
		final ICNTVHotVideoFragment hot = VideoScreens.home(VideoType.TYPE_MGTV).hotVideoFragment;
		waitFor("the MGTV home", () -> hot.videoItems.size() == 5 && hot.pagerAdapter.getCount() > 0);

		assertEquals(Arrays.asList("Variety: Star Kitchen, Singing Town", "TV series: Palace Garden", "Movies: Red Kite",
				"Hot: Old Friends"), rows(hot));
		assertEquals(2, hot.pagerAdapter.getCount());

		grid(hot, 1).performItemClick(null, 0, 0);
		Intent detail = shadowOf(hot.getActivity()).getNextStartedActivity();
		assertEquals(1, detail.getIntExtra("video_source_type", -1));
		JSONObject info = new JSONObject(detail.getStringExtra("video_mgtv_detail_info"));
		assertEquals("Palace Garden", info.getString("videoName"));
		assertEquals("Yang Mi|Feng Shaofeng", info.getString("videoMainActors"));
	}
}
