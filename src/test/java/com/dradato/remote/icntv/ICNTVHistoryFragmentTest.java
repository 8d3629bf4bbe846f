package com.dradato.remote.icntv;

import static com.dradato.remote.icntv.VideoScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;

import com.dradato.remote.R;
import com.dradato.remote.StandIns;
import com.dradato.remote.connection.RatvConnection;

import cloud.Accounts;
import cloud.VideoService;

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
import org.robolectric.RuntimeEnvironment;

/** The watch history, newest first, and deleting entries in edit mode. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ICNTVHistoryFragmentTest {

	@BeforeClass
	public static void cloud() {
		StandIns.cloud();
	}

	@After
	public void lan() {
		RatvConnection.destory();
	}

	@Test
	public void historyIsNewestFirstAndSelectedEntriesAreDeleted() throws Exception {
		final Accounts.Account account = StandIns.signIn(RuntimeEnvironment.getApplication(), "13800000032", "secret32");
		long now = System.currentTimeMillis();
		VideoService.addHistory(account, 0, "1003", "Mountain Road", now - 3 * 3600000L);
		VideoService.addHistory(account, 0, "1001", "The Long River", now - 60000L);
		VideoService.addHistory(account, 0, "1005", "Ocean Deep", now - 2 * 3600000L);
		VideoService.addHistory(account, 1, "m2004", "Red Kite", now);

		final ICNTVFragment home = VideoScreens.home(VideoType.TYPE_ICNTV);
		final ICNTVHistoryFragment history = home.historyFragment;
		waitFor("the history", () -> history.videoItems.size() == 3);
		assertEquals(Arrays.asList("The Long River", "Ocean Deep", "Mountain Road"), names(history));

		home.pager.setCurrentItem(2);
		home.actionButton.performClick();
		assertEquals(View.VISIBLE, history.editBar.getVisibility());
		GridView grid = history.gridView.getRefreshableView();
		history.adapter.getView(1, null, grid).findViewById(R.id.history_icon).performClick();
		assertTrue(history.editMode);

		history.rootView.findViewById(R.id.delete_bar_button).performClick();
		waitFor("the deletion", () -> history.videoItems.size() == 2);
		assertEquals(Arrays.asList("The Long River", "Mountain Road"), names(history));
		List<String> left = new ArrayList<String>();
		for (JSONObject e : VideoService.list(account, "videoHistory")) {
			left.add(e.getString("videoId"));
		}
		assertEquals(Arrays.asList("1003", "1001", "m2004"), left);
	}

	static List<String> names(ICNTVHistoryFragment history) {
		List<String> names = new ArrayList<String>();
		for (VideoDetailItem item : history.videoItems) {
			names.add(item.videoName);
		}
		return names;
	}
}
