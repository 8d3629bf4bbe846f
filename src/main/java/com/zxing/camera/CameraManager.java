package com.zxing.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.IOException;

import unnamed.CameraAutoFocusCallback;
import unnamed.CameraConfigManager;
import unnamed.PreviewFrameCallback;

/**
 * The one camera of the scanner: opens it on the preview surface, runs the preview, and hands
 * single preview frames and auto-focus results to the handlers that ask for them.
 */
public final class CameraManager {

	private static final String TAG = CameraManager.class.getSimpleName();

	private static CameraManager cameraManager;

	private final CameraConfigManager configManager;
	private final PreviewFrameCallback previewCallback;
	private final CameraAutoFocusCallback autoFocusCallback;
	private Camera camera;
	private Rect framingRect;
	private Rect framingRectInPreview;
	private boolean initialized;
	private boolean previewing;

	public static void init(Context context) {
		if (cameraManager == null) {
			cameraManager = new CameraManager(context);
		}
	}

	public static CameraManager get() {
		return cameraManager;
	}

	private CameraManager(Context context) {
		configManager = new CameraConfigManager(context);
		// a one-shot callback takes one frame per request
		previewCallback = new PreviewFrameCallback(configManager, true);
		autoFocusCallback = new CameraAutoFocusCallback();
	}

	/** Opens the camera and shows its preview on holder. */
	public void openDriver(SurfaceHolder holder) throws IOException {
		if (camera == null) {
			camera = Camera.open();
			if (camera == null) {
				throw new IOException("no camera");
			}
			camera.setPreviewDisplay(holder);
			if (!initialized) {
				initialized = true;
				configManager.initFromCameraParameters(camera);
			}
			configManager.setDesiredCameraParameters(camera);
		}
	}

	public void closeDriver() {
		if (camera != null) {
			camera.release();
			camera = null;
		}
	}

	public void startPreview() {
		if (camera != null && !previewing) {
			camera.startPreview();
			previewing = true;
		}
	}

	public void stopPreview() {
		if (camera != null && previewing) {
			camera.stopPreview();
			previewCallback.setHandler(null, 0);
			autoFocusCallback.setHandler(null, 0);
			previewing = false;
		}
	}

	/** The next preview frame goes to handler as message (width in arg1, height in arg2). */
	public void requestPreviewFrame(Handler handler, int message) {
		if (camera != null && previewing) {
			previewCallback.setHandler(handler, message);
			camera.setOneShotPreviewCallback(previewCallback);
		}
	}

	public void requestAutoFocus(Handler handler, int message) {
		if (camera != null && previewing) {
			autoFocusCallback.setHandler(handler, message);
			try {
				camera.autoFocus(autoFocusCallback);
			} catch (RuntimeException e) {
				// a camera without auto focus
				Log.w(TAG, "auto focus failed", e);
			}
		}
	}

	/** The square the user aims at, on the screen: three quarters of the screen's narrow side, centred. */
	public Rect getFramingRect() {
		Point screen = configManager.getScreenResolution();
		if (framingRect == null && screen != null) {
			int side = Math.min(screen.x, screen.y) * 3 / 4;
			int left = (screen.x - side) / 2;
			int top = (screen.y - side) / 2;
			framingRect = new Rect(left, top, left + side, top + side);
		}
		return framingRect;
	}

	/**
	 * The framing rectangle in the coordinates of a preview frame turned to portrait, the way
	 * the decoder turns each frame.
	 */
	public Rect getFramingRectInPreview() {
		if (framingRectInPreview == null) {
			Rect rect = new Rect(getFramingRect());
			Point camera = configManager.getCameraResolution();
			Point screen = configManager.getScreenResolution();
			rect.left = rect.left * camera.y / screen.x;
			rect.right = rect.right * camera.y / screen.x;
			rect.top = rect.top * camera.x / screen.y;
			rect.bottom = rect.bottom * camera.x / screen.y;
			framingRectInPreview = rect;
		}
		return framingRectInPreview;
	}

	/** The part of a portrait frame (width x height) inside the framing rectangle. */
	public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
		Rect rect = getFramingRectInPreview();
		return new PlanarYUVLuminanceSource(data, width, height, rect.left, rect.top, rect.width(), rect.height());
	}
}
