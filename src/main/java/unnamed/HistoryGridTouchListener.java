/*
 * Decides, gesture by gesture, whether the history grid or its parent handles a drag. On press it
 * records the point, stops the parent from intercepting and sets accountChanged as the tracking
 * flag. A large vertical step keeps the grid in charge, a large horizontal step hands the gesture
 * back to the parent, and release re-allows interception.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.dradato.remote.icntv.ICNTVHistoryFragment;

public class HistoryGridTouchListener implements View.OnTouchListener {
	final ICNTVHistoryFragment fragment;

	public HistoryGridTouchListener(ICNTVHistoryFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		switch (motionEvent.getAction()) {
			case MotionEvent.ACTION_DOWN:
				fragment.touchStartX = motionEvent.getRawX();
				fragment.touchStartY = motionEvent.getRawY();
				fragment.gridView.getParent().requestDisallowInterceptTouchEvent(true);
				fragment.accountChanged = true;
				break;
			case MotionEvent.ACTION_UP:
				fragment.gridView.getParent().requestDisallowInterceptTouchEvent(false);
				break;
			case MotionEvent.ACTION_MOVE:
				if (fragment.accountChanged) {
					float x = motionEvent.getRawX();
					float y = motionEvent.getRawY();

					// Distances are measured from the previous move event because the anchor is
					// reset below. Only a single step at least imageHeight or imageWidth long ends
					// tracking.
					float distX = Math.abs(x - fragment.touchStartX);
					float distY = Math.abs(y - fragment.touchStartY);
					if (distY >= fragment.imageHeight) {
						fragment.accountChanged = false;
						// Breaks without releasing the parent, so the grid keeps the rest of the
						// gesture.
						break;
					}

					if (distX >= fragment.imageWidth) {
						fragment.accountChanged = false;
						fragment.gridView.getParent().requestDisallowInterceptTouchEvent(false);
					}

					fragment.touchStartY = y;
					fragment.touchStartX = x;
				}
				break;
		}
		// Returning false lets the grid go on processing the event as usual.
		return false;
	}
}
