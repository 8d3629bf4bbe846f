/*
 * Consumes every touch event on its view by returning true, so the view's own onTouchEvent is not
 * called for them.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.dradato.remote.touchpad.TouchPadFragment;

public class TouchPadTouchListener implements View.OnTouchListener {

	final TouchPadFragment fragment;

	public TouchPadTouchListener(final TouchPadFragment touchPadFragment) {
		fragment = touchPadFragment;
	}

	@Override
	public boolean onTouch(final View v, final MotionEvent event) {
		return true;
	}
}
