/*
 * Forwards a camera's auto-focus result to a handler once: setHandler() arms it, onAutoFocus()
 * posts the message after the delay and disarms it, and later callbacks are only logged.
 */
package unnamed;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * Callback for camera auto-focus events.
 */
public final class CameraAutoFocusCallback implements Camera.AutoFocusCallback {

    private static final String TAG = CameraAutoFocusCallback.class.getSimpleName();

    private Handler handler;
    private int message;

    public void setHandler(Handler autoFocusHandler, int autoFocusMessage) {
        handler = autoFocusHandler;
        message = autoFocusMessage;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (handler != null) {
            // The success flag becomes the message's obj as a Boolean; arg1 and arg2 are left at
            // 0.
            Message msg = handler.obtainMessage(message, success);
            // Deliver the focus result after 1.5 seconds; the handler is used only once
            handler.sendMessageDelayed(msg, 1500L);
            handler = null;
        } else {
            Log.d(TAG, "Got auto-focus callback, but no handler for it");
        }
    }

}
