package com.dradato.remote.icntv;

import static com.dradato.remote.icntv.VideoScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import com.dradato.remote.R;
import com.dradato.remote.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Searching videos by keyword. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ICNTVSearchActivityTest {

	@BeforeClass
	public static void cloud() {
		StandIns.cloud();
	}

	static ICNTVSearchActivity search(int videoType) {
		StandIns.newConnections();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ICNTVSearchActivity.class)
				.putExtra(ICNTVSearchActivity.VIDEO_SOURCE_TYPE, videoType);
		return Robolectric.buildActivity(ICNTVSearchActivity.class, intent).setup().get();
	}

	static String names(ICNTVSearchActivity search) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < search.searchAdapter.getCount(); i++) {
			sb.append(i == 0 ? "" : ", ").append(search.searchAdapter.getVideoItem(i).videoName);
		}
		return sb.toString();
	}

	@Test
	public void typingAKeywordListsTheMatchesAndATapOpensTheDetail() throws Exception {
		final ICNTVSearchActivity search = search(VideoType.TYPE_ICNTV);
		search.keywordInput.setText("river");
		waitFor("the results", () -> search.searchAdapter.getCount() > 0);
		assertEquals("The Long River, River Birds", names(search));

		GridView grid = (GridView) search.findViewById(R.id.search_result_grid);
		grid.performItemClick(null, 1, 1);
		Intent detail = shadowOf(search).getNextStartedActivity();
		assertEquals(VideoDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("1006", detail.getStringExtra("video_id"));
	}

	@Test
	public void mgtvSearchMatchesActorsAndSaysWhenNothingIsFound() throws Exception {
		final ICNTVSearchActivity search = search(VideoType.TYPE_MGTV);
		search.keywordInput.setText("Huang Bo");
		waitFor("the results", () -> search.searchAdapter.getCount() > 0);
		assertEquals("Red Kite, Old Friends", names(search));
		assertEquals(2, search.totalCount);

		search.keywordInput.setText("no such video");
		waitFor("the empty answer", () -> search.searchAdapter.getCount() == 0);
		assertEquals(search.getString(R.string.not_search_result), ShadowToast.getTextOfLatestToast());
	}
}
