package com.zxing.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.dradato.remote.R;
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

	/** An NV21 camera frame, white, with text as a QR code in its middle. */
	static byte[] frameWithQr(String text, int width, int height) throws Exception {
		int side = Math.min(width, height) / 2;
		BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
		byte[] frame = new byte[width * height * 3 / 2];
		Arrays.fill(frame, 0, width * height, (byte) 0xff);
		Arrays.fill(frame, width * height, frame.length, (byte) 0x80);
		int left = (width - qr.getWidth()) / 2;
		int top = (height - qr.getHeight()) / 2;
		for (int y = 0; y < qr.getHeight(); y++) {
			for (int x = 0; x < qr.getWidth(); x++) {
				if (qr.get(x, y)) {
					frame[(top + y) * width + left + x] = 0;
				}
			}
		}
		return frame;
	}

	/**
	 * Opens the scan screen, plays the device: brings up the preview surface and hands the camera
	 * one frame showing text as a QR code; returns the finished screen.
	 */
	public static CaptureActivity scan(String text) throws Exception {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(150, 0));
		CaptureActivity activity = Robolectric.buildActivity(CaptureActivity.class).setup().get();
		SurfaceView preview = activity.findViewById(R.id.preview_view);
		ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
		for (SurfaceHolder.Callback callback : new ArrayList<SurfaceHolder.Callback>(holder.getCallbacks())) {
			callback.surfaceCreated(holder);
		}
		Camera camera = ReflectionHelpers.getField(CameraManager.get(), "camera");
		Camera.Size size = camera.getParameters().getPreviewSize();
		shadowOf(camera).invokePreviewCallback(frameWithQr(text, size.width, size.height));
		for (int i = 0; i < 250 && !activity.isFinishing(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return activity;
	}

	@Test
	public void aDecodedFrameIsReturnedAsTheResult() throws Exception {
		CaptureActivity activity = scan("http://127.0.0.1/coupon?coupontype=mgtv&uuid=42");
		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertEquals("http://127.0.0.1/coupon?coupontype=mgtv&uuid=42",
				shadowOf(activity).getResultIntent().getStringExtra("result"));
	}
}
