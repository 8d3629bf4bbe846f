/*
 * Hands single camera preview frames to a waiting handler, with each setHandler() arming delivery
 * of one frame. The message carries the given what, the camera resolution as arg1 and arg2, and
 * the raw bytes as obj, which is the layout DecodeHandler reads as data, width and height.
 */
package unnamed;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * Callback for camera preview frames.
 */
public final class PreviewFrameCallback implements Camera.PreviewCallback {

  private static final String TAG = PreviewFrameCallback.class.getSimpleName();

  private final CameraConfigManager configManager;
  private final boolean oneShot;

  private Handler handler;
  private int message;

  public PreviewFrameCallback(CameraConfigManager configManager, boolean oneShot) {
    this.configManager = configManager;
    this.oneShot = oneShot;
  }

  public void setHandler(Handler previewHandler, int previewMessage) {
    this.handler = previewHandler;
    this.message = previewMessage;
  }

  @Override
  public void onPreviewFrame(byte[] data, Camera camera) {
    Point cameraResolution = configManager.getCameraResolution();
    if (!oneShot) {
      camera.setPreviewCallback(null);
    }
    if (handler != null) {
      Message msg = handler.obtainMessage(message, cameraResolution.x,
          cameraResolution.y, data);
      msg.sendToTarget();
      // Later frames are only logged until setHandler is called again.
      handler = null;
    } else {
      Log.d(TAG, "Got preview callback, but no handler for it");
    }
  }
}
