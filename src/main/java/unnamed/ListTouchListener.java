/*
 * Touch handler on the game list that decides whether the list or its parent gets a gesture.
 * Touching down claims the gesture from the parent and starts tracking, and lifting releases it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.dradato.remote.game.GameFragment;

public class ListTouchListener implements View.OnTouchListener {

	final GameFragment fragment;

	public ListTouchListener(GameFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onTouch(View arg0, MotionEvent arg1) {
		switch (arg1.getAction()) {
			case MotionEvent.ACTION_DOWN:
				fragment.touchStartX = arg1.getRawY();
				fragment.touchStartY = arg1.getRawX();
				fragment.loadPending = true;
				fragment.refreshList.getParent().requestDisallowInterceptTouchEvent(true);
				break;
			case MotionEvent.ACTION_UP:
				fragment.refreshList.getParent().requestDisallowInterceptTouchEvent(false);
				break;
			case MotionEvent.ACTION_MOVE:
				if (fragment.loadPending) {
					float deltaX = arg1.getRawY();
					float moveX = Math.abs(deltaX - fragment.touchStartX);
					float deltaY = arg1.getRawX();
					float moveY = Math.abs(deltaY - fragment.touchStartY);
					// While tracking, travel of at least pageHeight on the first axis just stops
					// tracking. Travel of at least pageWidth on the other axis also lets the
					// parent intercept again. Smaller moves reset the start point, so distance is
					// measured per move event, not in total.
					if (moveX >= fragment.pageHeight) {
						fragment.loadPending = false;
					} else if (moveY >= fragment.pageWidth) {
						fragment.refreshList.getParent().requestDisallowInterceptTouchEvent(false);
						fragment.loadPending = false;
					} else {
						fragment.touchStartX = deltaX;
						fragment.touchStartY = deltaY;
					}
				}
				break;
			default:
				break;
		}
		// Returning false never consumes the event, so the list still handles it normally.
		return false;
	}
}
