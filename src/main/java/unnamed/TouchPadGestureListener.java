/*
 * Turns double-tap events into touch-pad click and double-click calls on the GestureManager's
 * listener, with the manager's touchMode as shared state. The second tap's down sets mode 1, and
 * movement beyond the touch slop sets mode 2. On release a double click fires only if the mode is
 * still 1, and the mode then returns to 0. A confirmed single tap fires a click only in mode 0.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.dradato.remote.touchpad.GestureManager;

public class TouchPadGestureListener implements GestureDetector.OnDoubleTapListener {

	/**
	 * Position of the second tap's down event, used to measure how far it drifts.
	 */
	float downX;
	float downY;
	final GestureManager gestureManager;

	public TouchPadGestureListener(final GestureManager gm) {
		gestureManager = gm;
	}

	@Override
	public boolean onSingleTapConfirmed(final MotionEvent event) {
		if (gestureManager.touchMode == 0)
			gestureManager.listener.onClick(event.getX(), event.getY());
		// Every callback returns false, so none of these events is consumed.
		return false;
	}

	@Override
	public boolean onDoubleTap(final MotionEvent event) {
		return false;
	}

	@Override
	public boolean onDoubleTapEvent(final MotionEvent event) {
		// touchMode: 0 = idle, 1 = second tap down, 2 = second tap moved beyond the touch slop
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downX = event.getX();
			downY = event.getY();
			gestureManager.touchMode = 1;
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			// Mode 2 means the second tap moved too far, so no double click fires.
			if (gestureManager.touchMode == 1)
				gestureManager.listener.onDoubleClick(event.getX(), event.getY());
			gestureManager.touchMode = 0;
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			// With a slop of 8 px, a move of 10 px in x sets mode 2, and the release then does not
			// double-click.
			final float touchSlop = ViewConfiguration.get(GestureManager.getContext(gestureManager))
					.getScaledTouchSlop();
			if (Math.abs(event.getX() - downX) > touchSlop
					|| Math.abs(event.getY() - downY) > touchSlop)
				gestureManager.touchMode = 2;
		}
		return false;
	}

}
