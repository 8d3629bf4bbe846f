package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.dradato.remote.touchpad.GestureManager;

/**
 * GestureManager's plain gesture listener. The manager reads downs, moves, ups and long clicks
 * itself and taps come through its double-tap listener, so nothing here reports to the
 * manager's listener; it only lets the detector run.
 */
public class GestureGestureListener implements GestureDetector.OnGestureListener {

	final GestureManager gestureManager;

	public GestureGestureListener(final GestureManager gm) {
		gestureManager = gm;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		return false;
	}
}
