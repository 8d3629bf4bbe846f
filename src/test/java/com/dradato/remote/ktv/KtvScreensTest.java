package com.dradato.remote.ktv;

import static com.dradato.remote.StandIns.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.calnolix.rapoosdk.ktv.business.tianlaiktv.ResponseKtvTianlaiHdCategoryInfo;
import com.calnolix.rapoosdk.ktv.business.tianlaiktv.ResponseKtvTianlaiSearchArtistInfo;
import com.dradato.remote.R;
import com.dradato.remote.StandIns;
import com.dradato.remote.Utils.LeftMenus;
import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.connection.RatvConnection;
import com.dradato.remote.fragment.KTVFragment;
import com.dradato.remote.ktv.database.KTVTableAudio;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import cloud.Accounts;
import cloud.CloudServer;
import cloud.KtvService;

/**
 * The KTV pages against the cloud stand-in (Tianlai catalogue and favourites),
 * opened from the main screen's drawer.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class KtvScreensTest {
	static CloudServer cloud;
	Context app = RuntimeEnvironment.getApplication();
	MainActivity main;
	KTVFragment ktv;
	FragmentKTVAudioList songs;

	@BeforeClass
	public static void standIns() {
		cloud = StandIns.cloud();
	}

	@Before
	public void fresh() {
		StandIns.phone();
	}

	@After
	public void close() {
		RatvConnection.getInstance(app);
		RatvConnection.destory();
	}

	@Test
	public void browsingOpensACategoryAndPagesItsSongsThenComesBackFromTheLocalTable() throws Exception {
		open();
		ListView categories = FragmentKTVAudioList.getCategoryListView(songs);
		waitFor("root categories", () -> songs.categoryAdapter.getCount() == 4);
		assertEquals("Hot songs", name(songs.categoryAdapter.getItem(0)));

		categories.performItemClick(null, 0, 0);
		waitFor("first page", () -> songs.songAdapter.getCount() == 20);
		assertEquals(View.VISIBLE, FragmentKTVAudioList.getSongListView(songs).getVisibility());
		assertEquals("Moonlight Harbour", name(songs.songAdapter.getItem(0)));
		assertEquals("Hot songs", ((TextView) ktv.getView().findViewById(R.id.title)).getText().toString());
		// scrolling to the end asks for the songs after the last song number shown
		FragmentKTVAudioList.getSongListView(songs).setSelection(19);
		waitFor("second page", () -> songs.songAdapter.getCount() == 25);
		waitFor("table filled", () -> table(-6) == 4 && table(101) == 25);
		// at the end one more request finds nothing: the list says so and asks no more
		FragmentKTVAudioList.getSongListView(songs).setSelection(24);
		waitFor("no more songs", () -> app.getString(R.string.ktv_song_list_no_more).equals(ShadowToast.getTextOfLatestToast()));
		int requests = catalogueRequests();
		FragmentKTVAudioList.getSongListView(songs).setSelection(0);
		idle();
		FragmentKTVAudioList.getSongListView(songs).setSelection(24);
		idle();

		// back to the categories and into the same one again: both come from the local table
		main.onBackPressed();
		idle();
		assertEquals(View.VISIBLE, categories.getVisibility());
		assertEquals(4, songs.categoryAdapter.getCount());
		categories.performItemClick(null, 0, 0);
		idle();
		assertEquals(25, songs.songAdapter.getCount());
		// only the list, back at its end, asks once more for songs after the table's last (none)
		waitFor("the ask after the table's songs", () -> catalogueRequests() == requests + 1);
	}

	@Test
	public void searchFindsSongsAndSingersAndOpensASingersSongs() throws Exception {
		open();
		ktv.getView().findViewById(R.id.search).performClick();
		idle();
		FragmentKTVSearch search = (FragmentKTVSearch) main.getSupportFragmentManager().findFragmentByTag(FragmentKTVSearch.TAG);

		choose(search, "moon", AlertDialog.BUTTON_NEGATIVE, "Song");
		waitFor("songs", () -> search.songAdapter.getCount() == 4);
		assertEquals("Moonlight Harbour", name(search.songAdapter.getItem(0)));
		assertEquals("Half Moon Bay", name(search.songAdapter.getItem(3)));

		choose(search, "lin", AlertDialog.BUTTON_POSITIVE, "Singer");
		waitFor("singers", () -> search.categoryAdapter.getCount() == 2);
		assertEquals(View.VISIBLE, FragmentKTVSearch.artistListOf(search).getVisibility());
		assertEquals("Lin Yue", ((ResponseKtvTianlaiSearchArtistInfo) search.categoryAdapter.getItem(0)).name);

		FragmentKTVSearch.artistListOf(search).performItemClick(null, 0, 0);
		waitFor("the singer's songs", () -> search.songAdapter.getCount() == 8);
		assertEquals("Lin Yue", ((ResponseKtvTianlaiHdCategoryInfo) search.songAdapter.getItem(0)).artist);
		// back returns to the singers found
		search.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(View.VISIBLE, FragmentKTVSearch.artistListOf(search).getVisibility());
		assertEquals(2, search.categoryAdapter.getCount());
	}

	@Test
	public void previewGetsTheMvAddressAndPlaysIt() throws Exception {
		open();
		hotSongs(songs);
		action(FragmentKTVAudioList.getSongListView(songs), 0, R.id.review);
		Intent preview = waitForStart(KTVPreviewActivity.class);
		String url = cloud.httpBase() + "/tlcysns/mv/30001.m3u8";
		assertEquals(url, preview.getStringExtra(KTVPreviewActivity.VIDEO_URL));

		KTVPreviewActivity player = Robolectric.buildActivity(KTVPreviewActivity.class, preview).setup().get();
		ShadowVideoView video = shadowOf(player.videoView);
		assertEquals(url, video.getVideoURIString());
		video.getOnPreparedListener().onPrepared(null);
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
	}

	@Test
	public void favouriteIsAddedListedAndDeleted() throws Exception {
		Accounts.Account me = StandIns.signIn(app, "13900000619", "ktv-619");
		open();
		FragmentKTVFavorite favourites = ktv.favoriteFragment;
		hotSongs(songs);

		action(FragmentKTVAudioList.getSongListView(songs), 2, R.id.mycollection);
		waitFor("favourite listed", () -> favourites.songListAdapter.getCount() == 1);
		assertEquals(app.getString(R.string.Collection_success), ShadowToast.getTextOfLatestToast());
		assertEquals("Paper Boats", name(favourites.songListAdapter.getItem(0)));
		assertEquals("30003", KtvService.favourites(me).get(0).getString("songId"));
		assertEquals(View.GONE, favourites.getView().findViewById(R.id.ktv_favorite_empty).getVisibility());

		action(FragmentKTVFavorite.listViewOf(favourites), 0, R.id.delete);
		waitFor("deleted in the cloud", () -> {
			try {
				return KtvService.favourites(me).isEmpty();
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});
		assertEquals(0, favourites.songListAdapter.getCount());
		assertEquals(View.VISIBLE, favourites.getView().findViewById(R.id.ktv_favorite_empty).getVisibility());
	}

	@Test
	public void favouriteWithoutAnAccountAsksToSignIn() throws Exception {
		open();
		hotSongs(songs);
		int requests = cloud.log().size();
		action(FragmentKTVAudioList.getSongListView(songs), 0, R.id.mycollection);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(app.getString(R.string.account_login_info), shadowOf(dialog).getMessage().toString());
		for (String line : cloud.log().subList(requests, cloud.log().size())) {
			assertTrue(line, !line.contains("favourite"));
		}
	}

	/** The main screen with KTV chosen in its drawer. */
	void open() {
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ktv = ktv(main);
		songs = (FragmentKTVAudioList) KTVFragment.getFragments(ktv).get(0);
	}

	/** Taps the drawer's KTV item; the KTV screen that replaces the content. */
	static KTVFragment ktv(MainActivity main) {
		idle();
		main.getWindow().getDecorView().findViewWithTag(LeftMenus.MENU_KTV).performClick();
		idle();
		return (KTVFragment) main.getSupportFragmentManager().findFragmentByTag(KTVFragment.TAG);
	}

	/** Opens "Hot songs" and waits for its first page. */
	static void hotSongs(FragmentKTVAudioList songs) throws Exception {
		waitFor("root categories", () -> songs.categoryAdapter.getCount() == 4);
		FragmentKTVAudioList.getCategoryListView(songs).performItemClick(null, 0, 0);
		waitFor("songs", () -> songs.songAdapter.getCount() == 20);
	}

	/** Taps a song row (which unfolds its actions), then one of its action buttons. */
	static void action(ListView list, int position, int button) {
		idle();
		View row = list.getChildAt(position - list.getFirstVisiblePosition());
		list.performItemClick(row, position, position);
		idle();
		row.findViewById(button).performClick();
		idle();
	}

	/** Types keyword, presses search and picks the kind of search in the chooser. */
	static void choose(FragmentKTVSearch search, String keyword, int which, String label) {
		search.searchInput.setText(keyword);
		search.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(label, chooser.getButton(which).getText().toString());
		chooser.getButton(which).performClick();
		idle();
	}

	/** The next activity the main screen starts that is of type (others it starts are skipped). */
	Intent waitForStart(Class<?> type) throws Exception {
		Intent[] started = new Intent[1];
		waitFor("activity started", () -> {
			started[0] = shadowOf(main).getNextStartedActivity();
			return started[0] != null && type.getName().equals(started[0].getComponent().getClassName());
		});
		return started[0];
	}

	/** Catalogue requests the cloud has had (pictures aside). */
	static int catalogueRequests() {
		int n = 0;
		for (String line : cloud.log()) {
			n += line.contains("/tlcysns/content/") ? 1 : 0;
		}
		return n;
	}

	int table(long parent) {
		return ktv.ktvDb.getTable(KTVTableAudio.class).getResponseKtvTianlaiHdCategoryInfos(parent).size();
	}

	static String name(Object info) {
		return ((ResponseKtvTianlaiHdCategoryInfo) info).name;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
