package com.zxing.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.dradato.remote.R;
import com.dradato.remote.StandIns;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zxing.camera.CameraManager;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest {

	/** An NV21 camera frame, white, with text as a QR code in its middle (none for null). */
	static byte[] frame(String text, Camera.Size size) throws Exception {
		int width = size.width;
		int height = size.height;
		byte[] frame = new byte[width * height * 3 / 2];
		Arrays.fill(frame, 0, width * height, (byte) 0xff);
		Arrays.fill(frame, width * height, frame.length, (byte) 0x80);
		if (text != null) {
			int side = Math.min(width, height) / 2;
			BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
			int left = (width - qr.getWidth()) / 2;
			int top = (height - qr.getHeight()) / 2;
			for (int y = 0; y < qr.getHeight(); y++) {
				for (int x = 0; x < qr.getWidth(); x++) {
					if (qr.get(x, y)) {
						frame[(top + y) * width + left + x] = 0;
					}
				}
			}
		}
		return frame;
	}

	/** Opens the scan screen (as started, or on its own for null) and brings up its preview surface. */
	static CaptureActivity open(Intent started) {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(150, 0));
		CaptureActivity activity = Robolectric.buildActivity(CaptureActivity.class, started).setup().get();
		SurfaceView preview = activity.findViewById(R.id.preview_view);
		ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
		for (SurfaceHolder.Callback callback : new ArrayList<SurfaceHolder.Callback>(holder.getCallbacks())) {
			callback.surfaceCreated(holder);
		}
		return activity;
	}

	/** Plays the camera: once the scanner asks for a frame, hands it one showing text (blank for null). */
	static void offer(String text) throws Exception {
		Object callback = ReflectionHelpers.getField(CameraManager.get(), "previewCallback");
		StandIns.waitFor("the capture", () -> ReflectionHelpers.getField(callback, "handler") != null);
		Camera camera = ReflectionHelpers.getField(CameraManager.get(), "camera");
		shadowOf(camera).invokePreviewCallback(frame(text, camera.getParameters().getPreviewSize()));
	}

	/** Scans text as a QR code; returns the finished scan screen. */
	public static CaptureActivity scan(Intent started, String text) throws Exception {
		final CaptureActivity activity = open(started);
		offer(text);
		StandIns.waitFor("the capture", () -> activity.isFinishing());
		return activity;
	}

	@Test
	public void aDecodedFrameIsReturnedAsTheResult() throws Exception {
		CaptureActivity activity = scan(null, "http://127.0.0.1/coupon?coupontype=mgtv&uuid=42");
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertEquals("http://127.0.0.1/coupon?coupontype=mgtv&uuid=42",
				shadowOf(activity).getResultIntent().getStringExtra("result"));
	}

	@Test
	public void aFrameWithoutACodeIsFollowedByTheNext() throws Exception {
		final CaptureActivity activity = open(null);
		offer(null);
		offer("4711");
		StandIns.waitFor("the capture", () -> activity.isFinishing());
		assertEquals("4711", shadowOf(activity).getResultIntent().getStringExtra("result"));
	}
}
