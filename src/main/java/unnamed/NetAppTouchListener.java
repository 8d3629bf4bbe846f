/*
 * Watches touches on the fragment's pull list to decide whether the list's parent may intercept
 * the gesture. On down it blocks interception and records a start point. Each move compares the
 * distance travelled against headMarginEnd and headMarginStart, and up lets the parent intercept
 * again. Returning false leaves the event to the view's normal handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.dradato.remote.app.NetAppFragment;

public class NetAppTouchListener implements View.OnTouchListener {
    final NetAppFragment fragment;

	public NetAppTouchListener(NetAppFragment fragment) {
        this.fragment = fragment;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // startX stores the raw Y coordinate and startY the raw X, and the move branch
                // reads them back the same way, so xDistance is vertical travel and yDistance is
                // horizontal travel.
                fragment.startX = event.getRawY();
                fragment.startY = event.getRawX();
                fragment.isLoading = true;
                fragment.pullToRefreshList.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (fragment.isLoading) {
                    float xDistance = Math.abs(event.getRawY() - fragment.startX);
                    float yDistance = Math.abs(event.getRawX() - fragment.startY);
                    // Travel of at least headMarginEnd ends tracking and keeps the parent blocked.
                    // Reaching headMarginStart on the other axis lets the parent intercept
                    // instead. Smaller moves reset the start point, so only travel between
                    // consecutive events is compared.
                    if (xDistance >= fragment.headMarginEnd) {
                        fragment.isLoading = false;
                    } else if (yDistance >= fragment.headMarginStart) {
                        fragment.pullToRefreshList.getParent().requestDisallowInterceptTouchEvent(false);
                        fragment.isLoading = false;
                    } else {
                        fragment.startX = event.getRawY();
                        fragment.startY = event.getRawX();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                fragment.pullToRefreshList.getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
		return false;
	}

}
