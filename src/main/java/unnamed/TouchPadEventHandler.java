/*
 * Turns touch pad motion and pinch callbacks into events sent through the fragment's keyEvent
 * sender. Its buffered deltas, send count, speed factor and drag flag are kept on the fragment and
 * reached through static accessors. handleMotion holds deltas back until a time window, which
 * widens with each send, has passed or the motion ends. handleScale turns the tracked pinch factor
 * into one zoom in or zoom out key press when the pinch ends.
 */
package unnamed;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.dradato.remote.touchpad.TouchPadFragment;

/**
 * Sends the touch pad's motion and scale events through the fragment's key event sender.
 */
public class TouchPadEventHandler implements TouchPadEventCallback{

	final TouchPadFragment fragment;
	
	public TouchPadEventHandler(final TouchPadFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public boolean handleMotion(int motionEvent, float dx, float dy, int togglerActive) {
		// Without a sender nothing can go out, and false reports the motion as unhandled.
		if (fragment.keyEvent == null) {
            return false;
        }
        // During a drag, moves are dropped; only ACTION_UP sends the stored deltas, and the drag
        // flag is then cleared.
        if (TouchPadFragment.isDragging(fragment)) {
            /* Dragging; only the release is sent */
            if (motionEvent == MotionEvent.ACTION_UP) {
            	fragment.keyEvent.sendMotionEvent(motionEvent, (int)TouchPadFragment.getDeltaX(fragment), (int)TouchPadFragment.getDeltaY(fragment), togglerActive);
            	TouchPadFragment.setDragging(fragment, false);
            }
        } else if (motionEvent != MotionEvent.ACTION_DOWN && motionEvent != 240) {
        	TouchPadFragment.addDeltaX(fragment, dx);
        	TouchPadFragment.addDeltaY(fragment, dy);
            boolean signal = false;
            long uptimeMillis = SystemClock.uptimeMillis();
            // The deadline is interval times (send count + 1), measured from the stored last time,
            // which this method never moves. With a 50 ms interval, sends fall due after 50, then
            // 100, then 150 ms.
            if (uptimeMillis - TouchPadFragment.getLastTime(fragment) > TouchPadFragment.getRepeatInterval(fragment) * (TouchPadFragment.getScale(fragment) + 1.0f)) {
                signal = true;
            }
            
            if (signal) {
            	fragment.keyEvent.sendMotionEvent(motionEvent, (int)(TouchPadFragment.getDeltaX(fragment)), (int)(TouchPadFragment.getDeltaY(fragment)), togglerActive);
            	TouchPadFragment.incrementScale(fragment);
            	TouchPadFragment.setDeltaX(fragment, 0.0f);
            	TouchPadFragment.setDeltaY(fragment, 0.0f);
            }
            // ACTION_UP and code 242 flush whatever is left, even before the deadline; right after
            // a timed send this is 0, 0.
            if (motionEvent == MotionEvent.ACTION_UP || motionEvent == 242) {
            	fragment.keyEvent.sendMotionEvent(motionEvent, (int)(TouchPadFragment.getDeltaX(fragment)), (int)(TouchPadFragment.getDeltaY(fragment)), togglerActive);
            	TouchPadFragment.incrementScale(fragment);
            	TouchPadFragment.setDeltaX(fragment, 0.0f);
            	TouchPadFragment.setDeltaY(fragment, 0.0f);
            }
        } else {
        	TouchPadFragment.setDeltaX(fragment, 0.0f);
        	TouchPadFragment.setDeltaY(fragment, 0.0f);
        	fragment.keyEvent.sendMotionEvent(motionEvent, (int)TouchPadFragment.getDeltaX(fragment), (int)TouchPadFragment.getDeltaY(fragment), togglerActive);
        }
		return true;
	}

	@Override
	public boolean handleScale(int action, float scale, int toggle) {
        if (fragment.keyEvent == null) {
            return false;
        }

        // Factors at or below 0, or exactly 1, change nothing. A factor above 1 is stored only if
        // it is larger than the current one, and one below 1 only if it is smaller. From 1.0,
        // readings 1.2 then 1.1 keep 1.2, and a following 0.9 replaces it.
        if (scale <= 0 || scale == 1.0f) {
            // nothing changed
        } else if (scale > 1.0f) {
            if (scale > TouchPadFragment.getSpeedFactor(fragment)) {
            	TouchPadFragment.setSpeedFactor(fragment, scale);
            }
        } else {
            if (scale < TouchPadFragment.getSpeedFactor(fragment)) {
            	TouchPadFragment.setSpeedFactor(fragment, scale);
            }
        }
        // Keys go out only when the pinch ends, and a factor still exactly 1.0 sends none.
        if (action == KeyEvent.ACTION_UP) {
            // send a zoom key for the gesture's direction
            if (TouchPadFragment.getSpeedFactor(fragment) < 1.0f) {
            	fragment.keyEvent.sendKeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ZOOM_OUT);
            	fragment.keyEvent.sendKeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ZOOM_OUT);
            } else if (TouchPadFragment.getSpeedFactor(fragment) > 1.0f) {
            	fragment.keyEvent.sendKeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ZOOM_IN);
            	fragment.keyEvent.sendKeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ZOOM_IN);
            }
        }
        return true;
	}

	@Override
	public boolean handleScaleChange(int action, float scale, int toggle) {
        if (scale <= 0 || scale == 1.0f) {
            // nothing changed
        } else if (scale > 1.0f) {
            if (scale > TouchPadFragment.getSpeedFactor(fragment)) {
            	TouchPadFragment.setSpeedFactor(fragment, scale);
            }
        } else {
            if (scale < TouchPadFragment.getSpeedFactor(fragment)) {
            	TouchPadFragment.setSpeedFactor(fragment, scale);
            }
        }
        return false;
	}
}
