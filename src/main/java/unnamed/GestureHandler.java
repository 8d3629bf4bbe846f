/*
 * Handler that runs GestureDetector's delayed steps by message code: 1 reports a show-press with
 * the current down event, 2 dispatches a long press, and 3 confirms a single tap. The first
 * constructor binds to the looper of the creating thread, the second to the looper of the given
 * handler.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.dradato.remote.share.photo.GestureDetector;

@SuppressLint("HandlerLeak")
public class GestureHandler extends Handler {

	final GestureDetector detector;
	
	public GestureHandler(GestureDetector gDetector) {
		super();
		detector = gDetector;
	}
	
	public GestureHandler(GestureDetector gDetector, Handler handler) {
		super(handler.getLooper());
		detector = gDetector;
	}
	
	@Override
	public void handleMessage(Message msg) {    	
        switch (msg.what) {
        case 1:
        	GestureDetector.getListener(detector).onShowPress(GestureDetector.getCurrentDownEvent(detector));
        	break;

        case 2:
        	GestureDetector.dispatchLongPress(detector);
        	break;
        	
        case 3:
            // A single tap is confirmed only when a double-tap listener exists and the finger is
            // no longer down; otherwise the message is dropped.
            if (GestureDetector.getDoubleTapListener(detector) != null && !GestureDetector.isStillDown(detector)) {
            	GestureDetector.getDoubleTapListener(detector).onSingleTapConfirmed(GestureDetector.getCurrentDownEvent(detector));
            }
            break;

        default:
            // Any other code throws, so senders must use only 1, 2 or 3.
            throw new RuntimeException("Unknown message " + msg);
        }       	
    }

}
