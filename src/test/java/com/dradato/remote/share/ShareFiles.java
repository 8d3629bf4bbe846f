package com.dradato.remote.share;

import android.os.Environment;
import android.provider.MediaStore;

import android.content.Context;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import com.dradato.remote.R;
import com.dradato.remote.StandIns;
import com.dradato.remote.Utils.LeftMenus;
import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.activity.SplashActivity;
import com.dradato.remote.connection.DeviceUpdateListener;
import com.dradato.remote.connection.NetUserInfo;
import com.dradato.remote.connection.RatvConnection;
import com.dradato.remote.fragment.MediaShareFragment;
import com.dradato.remote.share.photo.MediaPhotoFragment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import tvbox.TvBox;

/**
 * Media files for the share tests: real files on the phone's external storage, listed in the
 * fake media store the way the phone's media scanner would.
 */
public class ShareFiles {

	public static File file(String relativePath, int size, long modified) {
		return file(new File(Environment.getExternalStorageDirectory(), relativePath), size, modified);
	}

	public static File file(File f, int size, long modified) {
		f.getParentFile().mkdirs();
		byte[] bytes = new byte[size];
		new Random(size).nextBytes(bytes);
		write(f, bytes);
		f.setLastModified(modified);
		return f;
	}

	/** A JPEG of random pixels (well above the gallery's 100 KB floor). */
	public static File jpeg(String relativePath, long modified) {
		File f = new File(Environment.getExternalStorageDirectory(), relativePath);
		f.getParentFile().mkdirs();
		BufferedImage img = new BufferedImage(480, 360, BufferedImage.TYPE_INT_RGB);
		Random r = new Random(modified);
		for (int y = 0; y < img.getHeight(); y++) {
			for (int x = 0; x < img.getWidth(); x++) {
				img.setRGB(x, y, r.nextInt());
			}
		}
		try {
			ImageIO.write(img, "jpg", f);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		f.setLastModified(modified);
		return f;
	}

	public static void image(long id, File f) {
		FakeMediaStore.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_id", id, "_data", f.getPath(),
				"date_modified", f.lastModified() / 1000, "bucket_id", f.getParent().toLowerCase().hashCode());
	}

	public static void song(long id, File f, String title, String artist, long duration) {
		FakeMediaStore.add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "_id", id, "title", title, "album",
				"Album", "artist", artist, "_data", f.getPath(), "duration", duration, "mime_type", "audio/mpeg",
				"album_id", 1L);
	}

	public static void video(long id, File f) {
		FakeMediaStore.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "_id", id, "_data", f.getPath(),
				"bucket_id", 1L);
	}

	public static void videoThumbnail(long videoId, File thumb) {
		FakeMediaStore.add(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, "_id", videoId, "video_id", videoId,
				"_data", thumb.getPath());
	}

	private static void write(File f, byte[] bytes) {
		try {
			FileOutputStream out = new FileOutputStream(f);
			out.write(bytes);
			out.close();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Starts the TV box stand-in and connects the app to it the way the device list does (find,
	 * log in); the test stops the box and calls RatvConnection.destory() afterwards.
	 */
	public static TvBox connectBox(Context context) {
		StandIns.preparePhone(context);
		TvBox box = TvBox.start("Living room");
		final RatvConnection connection = RatvConnection.getInstance(context);
		final NetUserInfo[] found = new NetUserInfo[1];
		connection.registerUpdateListener(new DeviceUpdateListener() {
			public void updateDevice(ArrayList<NetUserInfo> list) {
				for (NetUserInfo i : list) {
					if ("Living room".equals(i.deviceName)) {
						found[0] = i;
					}
				}
			}
		});
		connection.initializeNetManager();
		if (!StandIns.idleUntil(new Callable<Boolean>() {
			public Boolean call() {
				return found[0] != null;
			}
		}, 8000)) {
			throw new IllegalStateException("the box stand-in was not found");
		}
		connection.loginToDevice(found[0], false);
		if (box.await("login", 5000) == null || connection.getConnectBox() == null) {
			throw new IllegalStateException("could not log in to the box stand-in");
		}
		return box;
	}

	/** True once the photo tab lists n files. */
	public static Callable<Boolean> photosListed(final MediaPhotoFragment f, final int n) {
		return new Callable<Boolean>() {
			public Boolean call() {
				return f.adapter != null && f.adapter.getCount() == n;
			}
		};
	}

	/**
	 * The main screen (on a mobile network, so it skips its update check) with the drawer's share
	 * row tapped; the test class starts the cloud stand-in first (StandIns.cloud()).
	 */
	/** The main screen that openShare last started. */
	public static org.robolectric.android.controller.ActivityController<MainActivity> main;

	public static MediaShareFragment openShare(Context app) {
		StandIns.phone();
		// the cache folder the app's start sets (video thumbnails are cached there)
		SplashActivity.CACHE_FOLDER = app.getExternalCacheDir().getPath();
		ShareFiles.main = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity main = ShareFiles.main.get();
		// the drawer opens a second after the start
		ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
		main.getSupportFragmentManager().findFragmentByTag("left_menu").getView()
				.findViewWithTag(LeftMenus.MENU_SHARE).performClick();
		main.getSupportFragmentManager().executePendingTransactions();
		// a frame lays the pager out, which adds its pages
		ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
		main.getSupportFragmentManager().executePendingTransactions();
		return (MediaShareFragment) main.getSupportFragmentManager().findFragmentByTag(MediaShareFragment.TAG);
	}

	/** The share screen's page at position (0 photo, 1 music, 2 video). */
	public static Fragment tab(MediaShareFragment share, int position) {
		ViewPager pager = (ViewPager) share.getView().findViewById(R.id.pager);
		return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(position);
	}
}
