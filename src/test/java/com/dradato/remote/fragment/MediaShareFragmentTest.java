package com.dradato.remote.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.dradato.remote.R;
import com.dradato.remote.StandIns;
import com.dradato.remote.Utils.LocalMedia;
import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.connection.RatvConnection;
import com.dradato.remote.share.FakeMediaStore;
import com.dradato.remote.share.ShareFiles;
import com.dradato.remote.share.music.AudioItem;
import com.dradato.remote.share.music.MediaMusicFragment;
import com.dradato.remote.share.photo.MediaPhotoFragment;
import com.dradato.remote.share.video.MediaVideoFragment;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The share screen, opened from the main screen's drawer: its photo, music and video
 * tabs list the phone's media store.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaShareFragmentTest {

	private MainActivity activity;

	@BeforeClass
	public static void standIns() {
		StandIns.cloud();
	}

	@Before
	public void setUp() {
		FakeMediaStore.install();
	}

	@After
	public void tearDown() {
		RatvConnection.getInstance(RuntimeEnvironment.getApplication());
		RatvConnection.destory();
	}

	private MediaShareFragment open() {
		MediaShareFragment share = ShareFiles.openShare(RuntimeEnvironment.getApplication());
		activity = (MainActivity) share.getActivity();
		return share;
	}

	@Test
	public void tabsListPhotosSongsAndVideosOfTheMediaStore() {
		ShareFiles.image(1, ShareFiles.file("DCIM/a.jpg", 2000, 1000000L));
		ShareFiles.image(2, ShareFiles.file("DCIM/c.jpg", 2000, 3000000L));
		ShareFiles.image(3, ShareFiles.file("DCIM/b.jpg", 2000, 2000000L));
		ShareFiles.song(10, ShareFiles.file("Music/one.mp3", 3000, 1000L), "One", "Ann", 180000);
		ShareFiles.song(11, ShareFiles.file("Music/zero.mp3", 3000, 1000L), "Broken", "Bob", 0);
		ShareFiles.song(12, ShareFiles.file("Music/two.mp3", 3000, 1000L), "Two", "Cid", 200000);
		File thumb = ShareFiles.file("DCIM/.thumbnails/20.jpg", 100, 1000L);
		ShareFiles.video(20, ShareFiles.file("Movies/old.mp4", 5000, 1000000L));
		ShareFiles.videoThumbnail(20, thumb);
		ShareFiles.video(21, ShareFiles.file("Movies/new.mp4", 5000, 9000000L));
		// a thumbnail cached on an earlier run (the app's start sets the cache folder)
		File cached = ShareFiles.file(new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "video_thumb/21.jpg"), 100, 1000L);

		MediaShareFragment share = open();
		final MediaPhotoFragment photos = (MediaPhotoFragment) share.fragments.get(0);
		final MediaMusicFragment music = (MediaMusicFragment) share.fragments.get(1);
		final MediaVideoFragment videos = (MediaVideoFragment) share.fragments.get(2);
		assertTrue(StandIns.idleUntil(new Callable<Boolean>() {
			public Boolean call() {
				return photos.adapter != null && photos.adapter.getCount() == 3 && music.listAdapter != null
						&& music.listAdapter.getCount() == 2 && videos.adapter != null && videos.adapter.getCount() == 2;
			}
		}, 10000));

		// photos newest first; the empty placeholder stays hidden
		assertEquals("c.jpg", name(photos.adapter.getItem(0)));
		assertEquals("b.jpg", name(photos.adapter.getItem(1)));
		assertEquals("a.jpg", name(photos.adapter.getItem(2)));
		assertEquals(View.GONE, photos.emptyLayout.getVisibility());
		// a song without a length is left out
		assertEquals("One", ((AudioItem) music.listAdapter.getItem(0)).title);
		assertEquals("Two", ((AudioItem) music.listAdapter.getItem(1)).title);
		// videos newest first, each with its thumbnail: the media store's or the cached one
		LocalMedia.LocalFile newer = (LocalMedia.LocalFile) videos.adapter.getItem(0);
		LocalMedia.LocalFile older = (LocalMedia.LocalFile) videos.adapter.getItem(1);
		assertEquals("new.mp4", newer.m_short_name);
		assertEquals(cached.getPath(), newer.m_thumbnail);
		assertEquals(thumb.getPath(), older.m_thumbnail);
		assertEquals(View.GONE, videos.emptyView.getVisibility());

		// the fourth tab opens the history page, with its placeholder
		ViewGroup tabs = (ViewGroup) ((ViewGroup) share.getView().findViewById(R.id.tabs)).getChildAt(0);
		assertEquals(4, tabs.getChildCount());
		tabs.getChildAt(3).performClick();
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		activity.getSupportFragmentManager().executePendingTransactions();
		assertEquals(View.VISIBLE, share.fragments.get(3).getView().findViewById(R.id.empty_layout).getVisibility());
	}

	@Test
	public void emptyMediaStoreFallsBackToAScanOfTheStorage() {
		File older = ShareFiles.file("DCIM/Camera/big1.jpg", 150 * 1024, 1000000L);
		File newer = ShareFiles.file("Pictures/sub/big2.PNG", 120 * 1024, 5000000L);
		ShareFiles.file("DCIM/small.jpg", 50 * 1024, 9000000L);
		ShareFiles.file("Download/notes.txt", 200 * 1024, 9000000L);

		MediaShareFragment share = open();
		MediaPhotoFragment photos = (MediaPhotoFragment) share.fragments.get(0);
		assertTrue(StandIns.idleUntil(ShareFiles.photosListed(photos, 2), 10000));
		// the list is sorted 500 ms after the last file found
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

		// images above 100 KB only, newest first
		assertEquals(newer.getPath(), ((LocalMedia.LocalFile) photos.adapter.getItem(0)).m_path);
		assertEquals(older.getPath(), ((LocalMedia.LocalFile) photos.adapter.getItem(1)).m_path);
		assertEquals(View.GONE, photos.emptyLayout.getVisibility());

		// the media store doesn't know these, so a tap opens the gallery on the photo's folder
		photos.doOpenPhotoGallery(0);
		android.content.Intent started = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
		assertEquals(com.dradato.remote.share.photo.PhotoGallery.class.getName(), started.getComponent().getClassName());
		assertEquals(newer.getPath(), started.getStringExtra("PhotoPath"));
		assertNull(started.getStringExtra("client"));
	}

	private static String name(Object item) {
		return ((LocalMedia.LocalFile) item).m_short_name;
	}
}
