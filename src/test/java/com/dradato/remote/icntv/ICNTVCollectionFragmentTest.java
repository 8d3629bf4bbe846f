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

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.RuntimeEnvironment;

/** Favourites: added on the detail screen, listed and deleted in edit mode on the home. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ICNTVCollectionFragmentTest {

	@BeforeClass
	public static void cloud() {
		StandIns.cloud();
	}

	@After
	public void lan() {
		RatvConnection.destory();
	}

	@Test
	public void aFavouriteAddedOnTheDetailIsListedAndDeletedInEditMode() throws Exception {
		final Accounts.Account account = StandIns.signIn(RuntimeEnvironment.getApplication(), "13800000031", "secret31");
		VideoDetailActivity detail = VideoDetailActivityTest.detail("1003");
		detail.favoriteButton.performClick();
		waitFor("the favourite", () -> count(account) == 1);
		assertEquals("Mountain Road", VideoService.list(account, "videoFavourites").get(0).getString("videoName"));

		final ICNTVFragment home = VideoScreens.home(VideoType.TYPE_ICNTV);
		final ICNTVCollectionFragment favourites = home.collectionFragment;
		waitFor("the favourites", () -> favourites.videos.size() == 1);
		assertEquals("Mountain Road", favourites.videos.get(0).videoName);

		home.pager.setCurrentItem(1);
		home.actionButton.performClick();
		assertTrue(home.editMode);
		assertEquals(View.VISIBLE, favourites.editBar.getVisibility());
		GridView grid = favourites.listView.getRefreshableView();
		View cell = favourites.adapter.getView(0, null, grid);
		cell.findViewById(R.id.collection_cover).performClick();
		assertTrue(favourites.selectedIds.contains(favourites.videos.get(0).videoFavouriteId));

		favourites.rootView.findViewById(R.id.delete_bar_button).performClick();
		waitFor("the deletion", () -> count(account) == 0 && favourites.videos.isEmpty());
	}

	static int count(Accounts.Account account) {
		try {
			return VideoService.list(account, "videoFavourites").size();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
