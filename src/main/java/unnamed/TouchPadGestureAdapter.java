/*
 * Keeps the touch pad's gesture state in the fragment's touchState field and forwards results to
 * the handler returned by getPendingTask. A tap or double tap sends one or two
 * ACTION_DOWN/ACTION_UP pairs. A one-finger move past the touch slop becomes relative motion with
 * code 241, a double-click move past the slop becomes a drag, and pinches go to the scale
 * handlers. onTouchDown must start each gesture, since it stores the start point and resets the
 * fragment's time mark, send count and speed factor.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.dradato.remote.touchpad.GestureListener;
import com.dradato.remote.touchpad.TouchPadFragment;

/**
 * Gesture listener for the touch pad.
 * touchState: -1 idle, 0 down, 1 moving, 2 scaling, 3 dragging
 */
public class TouchPadGestureAdapter extends GestureListener {

	final TouchPadFragment fragment;

	public TouchPadGestureAdapter(final TouchPadFragment fragment){
		super();
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(float x, float y) {
		fragment.touchState = -1;
		TouchPadFragment.getPendingTask(fragment).handleMotion(MotionEvent.ACTION_DOWN, 0, 0, 0);
		TouchPadFragment.getPendingTask(fragment).handleMotion(MotionEvent.ACTION_UP, 0, 0, 0);
	}

	@Override
	public void onLongClick(float x, float y) {}

	@Override
	public void onDoubleClick(float x, float y) {
		fragment.touchState = -1;
		TouchPadFragment.getPendingTask(fragment).handleMotion(MotionEvent.ACTION_DOWN, 0, 0, 0);
		TouchPadFragment.getPendingTask(fragment).handleMotion(MotionEvent.ACTION_UP, 0, 0, 0);
		TouchPadFragment.getPendingTask(fragment).handleMotion(MotionEvent.ACTION_DOWN, 0, 0, 0);
		TouchPadFragment.getPendingTask(fragment).handleMotion(MotionEvent.ACTION_UP, 0, 0, 0);
	}

	@Override
	public void onTouchDown(float x, float y, int pointerId) {
		fragment.touchState = 0;
		fragment.pointerX = x;
		fragment.pointerY = y;
		TouchPadFragment.setLastTime(fragment, SystemClock.uptimeMillis());
		TouchPadFragment.setScale(fragment, 0.0f);
		TouchPadFragment.setSpeedFactor(fragment, 1.0f);
	}

	@Override
	public void onTouchUp(float x, float y, int pointerId) {
		TouchPadFragment.setDragging(fragment, false);
		// Only a drag (state 3) needs a closing ACTION_UP; other states end without sending
		// anything.
		switch(fragment.touchState){
		case 3:
			TouchPadFragment.getPendingTask(fragment).handleMotion(MotionEvent.ACTION_UP, 0, 0, 0);
			break;
		}
		fragment.touchState = -1;
	}

	@Override
	public void onTouchMove(float x, float y, int pointerId) {
		if (pointerId != 0) {// just accept one finger move event
			return;
		}
		switch(fragment.touchState){
		case 0:
			// Motion starts only once either axis leaves the touch slop. The start point then
			// jumps here, so the slop distance itself is never sent.
			if ((Math.abs(x - fragment.pointerX) > TouchPadFragment.getTouchSlop(fragment))
					|| (Math.abs(y - fragment.pointerY) > TouchPadFragment.getTouchSlop(fragment))) {
				fragment.touchState = 1;
				fragment.pointerX = x;
				fragment.pointerY = y;
			} break;
		case 1:
			float[] delta = new float[]{
					TouchPadFragment.applySensitivity(fragment, x - fragment.pointerX), 
					TouchPadFragment.applySensitivity(fragment, y - fragment.pointerY)};
            // Until one axis's scaled delta passes cursorStep, nothing is sent and the start point
            // stays put, so small steps add up instead of being lost.
            boolean dx = Math.abs(delta[0]) > fragment.cursorStep;
            boolean dy = Math.abs(delta[1]) > fragment.cursorStep;
            if (dx || dy) {
            	// Deltas are doubled on the way out; a scaled step of 3 is sent as 6.
            	TouchPadFragment.getPendingTask(fragment).handleMotion(241, delta[0] * 2, delta[1] * 2, 0);
            	fragment.pointerX = x;
            	fragment.pointerY = y;
            } break;
		case 3:
			fragment.touchState = 3;
			TouchPadFragment.getPendingTask(fragment).handleMotion(MotionEvent.ACTION_DOWN, 0, 0, 0);
			fragment.pointerX = x;
			fragment.pointerY = y;
			break;
		}
	}

	@Override
	public void onDoubleClickMove(float x, float y, int pointerId) {
		switch(fragment.touchState){
		case 0:
			if ((Math.abs(x - fragment.pointerX) > TouchPadFragment.getTouchSlop(fragment))
					|| (Math.abs(y - fragment.pointerY) > TouchPadFragment.getTouchSlop(fragment))) {
				// A double-click move past the slop starts a drag with a single ACTION_DOWN; later
				// moves send raw, unscaled deltas as ACTION_MOVE.
				fragment.touchState = 3;
				TouchPadFragment.getPendingTask(fragment).handleMotion(MotionEvent.ACTION_DOWN, 0, 0, 0);
				fragment.pointerX = x;
				fragment.pointerY = y;
			}
			break;
		case 3:
			if (pointerId != 0) {
				return;
			}
			TouchPadFragment.getPendingTask(fragment).handleMotion(MotionEvent.ACTION_MOVE,
					x - fragment.pointerX, 
					y - fragment.pointerY, 
					0);
			fragment.pointerX = x;
			fragment.pointerY = y;
			break;
		}
	}

	@Override
	public void onScale(float x, float y, float scale) {
		// State 2 makes onTouchMove ignore moves during the pinch, since its switch has no case 2.
		fragment.touchState = 2;
		TouchPadFragment.getPendingTask(fragment).handleScaleChange(2, scale, 0);
	}
	
	@Override
	public void onScaleEnd(float x, float y, float scale) {
		fragment.touchState = -1;
		TouchPadFragment.getPendingTask(fragment).handleScale(MotionEvent.ACTION_UP, scale, 0);
	}

}
