/*
 * Decides, gesture by gesture, whether the hot-video list or its parent handles a drag, with
 * loadingVideos as the tracking flag. A large step along one axis keeps the list in charge, a
 * large step along the other hands the gesture back to the parent, and release re-allows
 * interception.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.dradato.remote.icntv.ICNTVHotVideoFragment;

public class HotVideoTouchListener implements View.OnTouchListener {
	final ICNTVHotVideoFragment fragment;

	public HotVideoTouchListener(ICNTVHotVideoFragment fragment) { this.fragment = fragment; }

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		switch (motionEvent.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// Raw X is stored in touchStartY and raw Y in touchStartX, and the move branch
				// reads them the same way. As a result, distX is vertical travel compared with
				// imageHeight, and distY is horizontal travel compared with imageWidth.
				fragment.touchStartY = motionEvent.getRawX();
				fragment.touchStartX = motionEvent.getRawY();
				fragment.listView.getParent().requestDisallowInterceptTouchEvent(true);
				fragment.loadingVideos = true;
				break;
			case MotionEvent.ACTION_UP:
				fragment.listView.getParent().requestDisallowInterceptTouchEvent(false);
				break;
			case MotionEvent.ACTION_MOVE:
				if (fragment.loadingVideos) {
					float y = motionEvent.getRawX();
					float x = motionEvent.getRawY();

					float distY = Math.abs(y - fragment.touchStartY);
					float distX = Math.abs(x - fragment.touchStartX);
					if (distX >= fragment.imageHeight) {
						fragment.loadingVideos = false;
						// Leaves parent interception disabled, so the list keeps the gesture.
						break;
					}

					if (distY >= fragment.imageWidth) {
						fragment.loadingVideos = false;
						fragment.listView.getParent().requestDisallowInterceptTouchEvent(false);
					}

					// The anchor moves with each event, so only a single large step ends tracking.
					fragment.touchStartX = x;
					fragment.touchStartY = y;
				}
				break;
		}
		return false;
	}
}
