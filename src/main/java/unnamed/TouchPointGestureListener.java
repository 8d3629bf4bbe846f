/*
 * Runs the TouchPoint's vertical scroll gesture and passes movement to the handler from
 * getPointTimer. Touch down resets the offsets, time mark and counter, then sends ACTION_DOWN.
 * Moves send nothing until vertical travel exceeds the value from getPointIndex; after that, each
 * move sends the change since the previous one. Touch up sends a final ACTION_UP delta only while
 * dragging, and each move or up redraws the view.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.dradato.remote.touchpad.GestureListener;
import com.dradato.remote.touchpad.TouchPoint;

/**
 * Gesture listener for TouchPoint.
 * segmentCount: -1 idle, 0 down, 1 dragging
 */
public class TouchPointGestureListener extends GestureListener {

	final TouchPoint touchPoint;
	
	public TouchPointGestureListener(final TouchPoint touchPoint){
		super();
		this.touchPoint = touchPoint;
	}

	@Override
	public void onTouchDown(float x, float y, int pointerId) {
        touchPoint.segmentCount = 0;
        touchPoint.touchOffsetX = x;
        touchPoint.touchOffsetY = y;  
        TouchPoint.setLastTime(touchPoint, SystemClock.uptimeMillis());
        TouchPoint.setCounter(touchPoint, 0);
        
        TouchPoint.getPointTimer(touchPoint).handleTouchMove(MotionEvent.ACTION_DOWN, 0, 0, 0);
	}

	@Override
	public void onTouchUp(float x, float y, int pointerId) {
		// A drag ends with ACTION_UP to the move handler, so any unsent delta is delivered.
		switch(touchPoint.segmentCount){
		case 1:
            TouchPoint.getPointTimer(touchPoint).handleTouchMove(MotionEvent.ACTION_UP,
                    x - touchPoint.touchOffsetX, y - touchPoint.touchOffsetY, 0);
            touchPoint.touchOffsetX = x;
            touchPoint.touchOffsetY = y;
            break;
		}
		touchPoint.segmentCount = -1;
        touchPoint.invalidate();
	}

	@Override
	public void onTouchMove(float x, float y, int pointerId) {
		if (pointerId != 0) 
			return;
		switch(touchPoint.segmentCount){
		case 0:
			// Only vertical travel counts. The offset resets when dragging starts, so the
			// threshold distance is not sent.
			if(Math.abs(y - touchPoint.touchOffsetY) > TouchPoint.getPointIndex(touchPoint)){
                touchPoint.segmentCount = 1;
                touchPoint.touchOffsetX = x;
                touchPoint.touchOffsetY = y;
			} break;
		case 1:
			TouchPoint.getPointTimer(touchPoint).handleTouchMove(MotionEvent.ACTION_MOVE,
					x - touchPoint.touchOffsetX, y - touchPoint.touchOffsetY, 0);
			// Moving the offset to this point makes each send a per-move delta rather than a total
			// since the drag began.
			touchPoint.touchOffsetX = x;
			touchPoint.touchOffsetY = y;
			break;
		}
        touchPoint.invalidate();
	}
}
