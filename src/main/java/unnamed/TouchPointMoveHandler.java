/*
 * Keeps its running total, send count and time mark on the TouchPoint, shared with the gesture
 * listener that resets the time and counter on touch down.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.dradato.remote.touchpad.TouchPoint;

/**
 * Accumulates the touch point's vertical movement and sends it
 * as a scroll motion event at timed intervals
 */
public class TouchPointMoveHandler implements TouchPointCallback {

	final TouchPoint touchPoint;
	public TouchPointMoveHandler(final TouchPoint touchPoint){
		this.touchPoint = touchPoint;
	}
	
	@Override
	public boolean handleTouchMove(int action, float dx, float dy, int toggle) {
        if (action == MotionEvent.ACTION_DOWN) {
        	TouchPoint.setAccumulatedDelta(touchPoint, 0.0f);
        }
        
        TouchPoint.addAccumulatedDelta(touchPoint, TouchPoint.scaleDelta(touchPoint, dy));        
        // Clamps the total to the duration value in either direction; with a value of 10, -14
        // becomes -10.
        if (Math.abs(TouchPoint.getAccumulatedDelta(touchPoint)) > TouchPoint.getDuration(touchPoint)) {
        	TouchPoint.setAccumulatedDelta(touchPoint, TouchPoint.getDuration(touchPoint) * Math.signum(TouchPoint.getAccumulatedDelta(touchPoint)));
        }
        boolean signal = false;            
        // Each send widens the window, because the counter multiplies the interval from a fixed
        // start time; ACTION_UP forces the window open.
        if (SystemClock.uptimeMillis() - TouchPoint.getLastTime(touchPoint) > TouchPoint.getInterval(touchPoint) * (TouchPoint.getCounter(touchPoint) + 1)
                || action == MotionEvent.ACTION_UP) {
            signal = true;
        } 
        if (signal && TouchPoint.getAccumulatedDelta(touchPoint) != 0) {
            // A zero total is not sent; otherwise it goes out as the vertical value of motion code
            // 9, cut to an int and then a short.
            touchPoint.connection.getRatvKeyEvent().sendMotionEvent(9, 0, (short)(int)(TouchPoint.getAccumulatedDelta(touchPoint)), toggle);
            TouchPoint.incrementCounter(touchPoint);                    
            TouchPoint.setAccumulatedDelta(touchPoint, 0.0f);
        }
		return true;
	}

}
