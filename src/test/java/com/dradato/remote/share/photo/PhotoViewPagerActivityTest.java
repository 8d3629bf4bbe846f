package com.dradato.remote.share.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Matrix;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;
import android.widget.TextView;

import com.dradato.remote.R;
import com.dradato.remote.StandIns;
import com.dradato.remote.connection.RatvConnection;
import com.dradato.remote.share.FakeMediaStore;
import com.dradato.remote.share.ShareFiles;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import uk.co.senab.photoview.PhotoView;

/** A photo of the photo tab opens in the viewer, which rotates and runs a slideshow. */
@RunWith(RobolectricTestRunner.class)
public class PhotoViewPagerActivityTest {

	@BeforeClass
	public static void standIns() {
		StandIns.cloud();
	}

	@After
	public void tearDown() {
		RatvConnection.getInstance(RuntimeEnvironment.getApplication());
		RatvConnection.destory();
	}

	@Test
	public void theViewerRotatesAndAdvancesItsSlideshow() {
		FakeMediaStore.install();
		ShareFiles.image(1, ShareFiles.file("DCIM/a.jpg", 3000, 1000000L));
		ShareFiles.image(2, ShareFiles.file("DCIM/b.jpg", 3000, 2000000L));
		ShareFiles.image(3, ShareFiles.file("DCIM/c.jpg", 3000, 3000000L));
		MediaPhotoFragment photos = (MediaPhotoFragment) ShareFiles.tab(ShareFiles.openShare(RuntimeEnvironment.getApplication()), 0);
		FragmentActivity host = photos.getActivity();
		assertTrue(StandIns.idleUntil(ShareFiles.photosListed(photos, 3), 10000));
		((ListView) photos.getView().findViewById(R.id.list_view)).performItemClick(null, 1, 1);
		Intent started = Shadows.shadowOf(host).getNextStartedActivity();

		PhotoViewPagerActivity viewer = Robolectric.buildActivity(PhotoViewPagerActivity.class, started).setup().get();
		TextView indicator = (TextView) viewer.findViewById(R.id.photo_index_indicator);
		assertEquals(1, viewer.viewPager.getCurrentItem());
		assertEquals("2/3", indicator.getText().toString());

		viewer.findViewById(R.id.photoview_action_rotate_pager_left_container).performClick();
		assertRotation(viewer, 270);

		// the slideshow moves on every 5 s, past the last photo back to the first
		viewer.findViewById(R.id.photoview_action_slideshow_container).performClick();
		ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
		assertEquals("3/3", indicator.getText().toString());
		viewer.findViewById(R.id.photoview_action_rotate_pager_right_container).performClick();
		assertRotation(viewer, 90);
		ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
		assertEquals(0, viewer.viewPager.getCurrentItem());
		assertEquals("1/3", indicator.getText().toString());

		// and stops when pressed again
		viewer.findViewById(R.id.photoview_action_slideshow_container).performClick();
		ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
		assertEquals(0, viewer.viewPager.getCurrentItem());
	}

	/** The photo on screen is turned by degrees (the viewer's angle and the view's matrix). */
	private static void assertRotation(PhotoViewPagerActivity viewer, int degrees) {
		assertEquals(degrees, viewer.currentIndex);
		PhotoView page = (PhotoView) viewer.viewPager.findViewWithTag(viewer.viewPager.getCurrentItem());
		float[] v = new float[9];
		page.getDisplayMatrix().getValues(v);
		double angle = Math.toDegrees(Math.atan2(v[Matrix.MSKEW_Y], v[Matrix.MSCALE_X]));
		assertEquals((degrees + 360) % 360, (Math.round(angle) + 360) % 360);
	}
}
