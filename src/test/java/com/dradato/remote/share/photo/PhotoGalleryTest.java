package com.dradato.remote.share.photo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.support.v4.app.FragmentActivity;
import android.view.SurfaceHolder;
import android.widget.ListView;

import com.dradato.remote.R;
import com.dradato.remote.StandIns;
import com.dradato.remote.connection.RatvConnection;
import com.dradato.remote.share.FakeMediaStore;
import com.dradato.remote.share.ShareFiles;

import java.io.File;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSurfaceView;

import tvbox.PhotoViewer;
import tvbox.TvBox;

/** With a box connected, a photo opens in the GL gallery, whose share sends it to the TV. */
@RunWith(RobolectricTestRunner.class)
public class PhotoGalleryTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private TvBox box;
	private PhotoViewer viewer;
	private PhotoViewer otherViewer;
	private ActivityController<PhotoGallery> controller;

	@BeforeClass
	public static void standIns() {
		StandIns.cloud();
	}

	@After
	public void tearDown() {
		if (controller != null) {
			controller.pause().stop().destroy();
		}
		RatvConnection.getInstance(app);
		RatvConnection.destory();
		if (viewer != null) {
			viewer.stop();
		}
		if (otherViewer != null) {
			otherViewer.stop();
		}
		if (box != null) {
			box.stop();
		}
	}

	@Test
	public void shareSendsTheShownPhotoToTheTvAndRotationFollows() {
		FakeMediaStore.install();
		File photo = ShareFiles.jpeg("DCIM/Camera/p1.jpg", 2000000L);
		ShareFiles.image(1, photo);
		box = ShareFiles.connectBox(app);
		viewer = PhotoViewer.start("Living room");

		final PhotoGallery gallery = openThePhoto();
		assertTrue(StandIns.idleUntil(photoShown(gallery), 15000));

		gallery.findViewById(R.id.layout_photo_share).performClick();

		// the TV opens its photo viewer, which gets the photo's URL and fetches the photo
		assertEquals("com.dradato.apps.imageview/.ZiiPhotoProActivity", box.await("call", 5000).str("text"));
		assertTrue(StandIns.idleUntil(new Callable<Boolean>() {
			public Boolean call() {
				return !viewer.photos().isEmpty();
			}
		}, 20000));
		TvBox.Fetch fetch = viewer.photos().get(0);
		assertTrue(fetch.url, fetch.url.matches("http://127\\.0\\.0\\.1:9527/\\d+temp\\.jpg"));
		assertEquals(200, fetch.status);
		File sent = new File(PhotoGallery.TEMP_FLODER, fetch.url.substring(fetch.url.lastIndexOf('/') + 1));
		assertEquals(sent.length(), fetch.bytes);
		assertTrue(fetch.bytes > 0);

		// turning the photo turns it on the TV too: a direction frame (3 = a quarter turn right)
		gallery.findViewById(R.id.layout_photo_roate).performClick();
		assertTrue(StandIns.idleUntil(new Callable<Boolean>() {
			public Boolean call() {
				return !viewer.controls().isEmpty();
			}
		}, 5000));
		assertArrayEquals(new byte[] { 3, 3, 3, 3, 0, 0, 0, 3, 0, 0, 0, 0, 0, 0, 0, 0 }, viewer.controls().get(0));
	}

	@Test
	public void afterLeavingAndComingBackTheShareStillGoesToTheChosenTvOnly() {
		FakeMediaStore.install();
		ShareFiles.image(1, ShareFiles.jpeg("DCIM/Camera/p1.jpg", 2000000L));
		box = ShareFiles.connectBox(app);
		viewer = PhotoViewer.start("Living room");
		otherViewer = PhotoViewer.start("Bedroom");
		final PhotoGallery gallery = openThePhoto();

		// the user leaves the gallery and comes back to it
		controller.pause().stop().restart().start().resume();
		assertTrue(StandIns.idleUntil(photoShown(gallery), 15000));
		gallery.findViewById(R.id.layout_photo_share).performClick();

		// one photo viewer gets the photo; the other, with the gallery kept to the chosen TV, does not
		assertTrue(StandIns.idleUntil(new Callable<Boolean>() {
			public Boolean call() {
				return !viewer.photos().isEmpty() || !otherViewer.photos().isEmpty();
			}
		}, 20000));
		assertFalse("the photo went to every TV, not only the chosen one", StandIns.idleUntil(new Callable<Boolean>() {
			public Boolean call() {
				return !viewer.photos().isEmpty() && !otherViewer.photos().isEmpty();
			}
		}, 3000));
	}

	/** Taps the photo on the share screen and shows the gallery it opens, the GL view given its surface. */
	private PhotoGallery openThePhoto() {
		MediaPhotoFragment photos = (MediaPhotoFragment) ShareFiles.tab(ShareFiles.openShare(app), 0);
		FragmentActivity host = photos.getActivity();
		assertTrue(StandIns.idleUntil(ShareFiles.photosListed(photos, 1), 10000));
		((ListView) photos.getView().findViewById(R.id.list_view)).performItemClick(null, 0, 0);
		Intent started = Shadows.shadowOf(host).getNextStartedActivity();
		assertEquals(PhotoGallery.class.getName(), started.getComponent().getClassName());
		assertEquals("127.0.0.1", started.getStringExtra("client"));

		controller = Robolectric.buildActivity(PhotoGallery.class, started).setup();
		PhotoGallery gallery = controller.get();
		// the window gives the GL view its surface
		ShadowSurfaceView.FakeSurfaceHolder holder = Shadows.shadowOf(gallery.getGLView()).getFakeSurfaceHolder();
		for (SurfaceHolder.Callback c : holder.getCallbacks()) {
			c.surfaceCreated(holder);
			c.surfaceChanged(holder, PixelFormat.RGBA_8888, 720, 1280);
		}
		return gallery;
	}

	/** True once the gallery found the photo's folder and prepared the photo's screen image. */
	private static Callable<Boolean> photoShown(final PhotoGallery gallery) {
		return new Callable<Boolean>() {
			public Boolean call() {
				MediaItem item = gallery.m_plugin.getGPhotoLayer() == null ? null
						: gallery.m_plugin.getGPhotoLayer().getCurrentItem();
				DisplayItem shown = item == null ? null : PhotoGallery.getDisplayItemsOf(gallery).get(item);
				return shown != null && shown.getScreenBuffer() != null;
			}
		};
	}
}
