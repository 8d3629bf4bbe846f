package com.dradato.remote.ktv;

import static com.dradato.remote.StandIns.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.calnolix.rapoosdk.ktv.business.tianlaiktv.ResponseKtvTianlaiHdCategoryInfo;
import com.calnolix.rapoosdk.ktv.business.tianlaiktv.ResponseKtvTianlaiSearchArtistInfo;
import com.dradato.remote.R;
import com.dradato.remote.StandIns;
import com.dradato.remote.ktv.database.KTVDb;
import com.dradato.remote.ktv.database.KTVTableAudio;

import java.util.ArrayList;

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
 * J19, J20, J22, J23: the KTV pages against the cloud stand-in (Tianlai catalogue and favourites),
 * wired to each other as KTVFragment wires them.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class KtvScreensTest {
	static CloudServer cloud;
	Context app = RuntimeEnvironment.getApplication();
	FragmentActivity host;
	KTVDb db;

	@BeforeClass
	public static void standIns() {
		cloud = StandIns.cloud();
	}

	@Before
	public void fresh() {
		StandIns.newConnections();
	}

	@Test
	public void browsingOpensACategoryAndPagesItsSongsThenComesBackFromTheLocalTable() throws Exception {
		FragmentKTVAudioList songs = pages(null);
		ListView categories = FragmentKTVAudioList.getCategoryListView(songs);
		waitFor("root categories", () -> songs.categoryAdapter.getCount() == 4);
		assertEquals("Hot songs", name(songs.categoryAdapter.getItem(0)));

		categories.performItemClick(null, 0, 0);
		waitFor("first page", () -> songs.songAdapter.getCount() == 20);
		assertEquals(View.VISIBLE, FragmentKTVAudioList.getSongListView(songs).getVisibility());
		assertEquals("Moonlight Harbour", name(songs.songAdapter.getItem(0)));
		// scrolling to the end asks for the songs after the last song number shown
		FragmentKTVAudioList.getSongListView(songs).setSelection(19);
		waitFor("second page", () -> songs.songAdapter.getCount() == 25);
		waitFor("table filled", () -> table(-6) == 4 && table(101) == 25);

		// back to the categories and into the same one again: both come from the local table
		int requests = catalogueRequests();
		assertTrue(songs.onBackPressed());
		idle();
		assertEquals(4, songs.categoryAdapter.getCount());
		categories.performItemClick(null, 0, 0);
		idle();
		assertEquals(25, songs.songAdapter.getCount());
		assertEquals(requests, catalogueRequests());
	}

	@Test
	public void searchFindsSongsAndSingersAndOpensASingersSongs() throws Exception {
		FragmentKTVSearch search = new FragmentKTVSearch();
		search.setDB(new KTVDb(app));
		search.setFragments(new ArrayList());
		search.show(host().getSupportFragmentManager(), FragmentKTVSearch.TAG);
		idle();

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
		FragmentKTVAudioList songs = hotSongs(pages(null));
		action(FragmentKTVAudioList.getSongListView(songs), 0, R.id.review);
		Intent preview = waitForStart();
		assertEquals(KTVPreviewActivity.class.getName(), preview.getComponent().getClassName());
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
		FragmentKTVFavorite favourites = new FragmentKTVFavorite();
		FragmentKTVAudioList songs = hotSongs(pages(favourites));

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
		FragmentKTVAudioList songs = hotSongs(pages(new FragmentKTVFavorite()));
		int requests = cloud.log().size();
		action(FragmentKTVAudioList.getSongListView(songs), 0, R.id.mycollection);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(app.getString(R.string.account_login_info), shadowOf(dialog).getMessage().toString());
		for (String line : cloud.log().subList(requests, cloud.log().size())) {
			assertTrue(line, !line.contains("favourite"));
		}
	}

	/** The song list page (and the favourites page when given), as KTVFragment sets them up. */
	FragmentKTVAudioList pages(FragmentKTVFavorite favourites) {
		db = new KTVDb(app);
		FragmentKTVAudioList songs = new FragmentKTVAudioList();
		songs.setDB(db);
		songs.setTitleText(new TextView(host()));
		android.support.v4.app.FragmentTransaction add = host.getSupportFragmentManager().beginTransaction()
				.add(android.R.id.content, songs);
		if (favourites != null) {
			favourites.setDB(db);
			songs.setFavoriteFragment(favourites);
			songs.addFragment(2, favourites);
			add.add(android.R.id.content, favourites);
		}
		add.commit();
		host.getSupportFragmentManager().executePendingTransactions();
		idle();
		return songs;
	}

	/** Opens "Hot songs" and waits for its first page. */
	FragmentKTVAudioList hotSongs(FragmentKTVAudioList songs) throws Exception {
		waitFor("root categories", () -> songs.categoryAdapter.getCount() == 4);
		FragmentKTVAudioList.getCategoryListView(songs).performItemClick(null, 0, 0);
		waitFor("songs", () -> songs.songAdapter.getCount() == 20);
		return songs;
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

	Intent waitForStart() throws Exception {
		Intent[] started = new Intent[1];
		waitFor("activity started", () -> (started[0] = shadowOf(host).getNextStartedActivity()) != null);
		return started[0];
	}

	FragmentActivity host() {
		host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		return host;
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
		return db.getTable(KTVTableAudio.class).getResponseKtvTianlaiHdCategoryInfos(parent).size();
	}

	static String name(Object info) {
		return ((ResponseKtvTianlaiHdCategoryInfo) info).name;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
