/*
 * Keeps touch gestures in the promotion list until the finger travels far enough. Down blocks the
 * parent from intercepting and starts tracking; each move compares travel with the fragment's
 * edgeX and edgeY; up releases the parent. Tracking state lives in fragment fields.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.dradato.remote.promotion.PromotionFragment;

public class PromotionTouchListener implements View.OnTouchListener {

    final PromotionFragment fragment;

    final PullToRefreshListView listView;

    public PromotionTouchListener(PromotionFragment fragment, PullToRefreshListView listView) {
        this.fragment = fragment;
        this.listView = listView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: // 按下

                // lastX stores the raw Y and lastY the raw X; the move branch reads them the same
                // way.
                fragment.lastX = event.getRawY();
                fragment.lastY = event.getRawX();
                fragment.scrolled = true;
                listView.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE: // 移动
                if (fragment.scrolled) {
                    float moveY = event.getRawY();
                    float offsetY = Math.abs(moveY - fragment.lastX);
                    float moveX = event.getRawX();
                    float offsetX = Math.abs(moveX - fragment.lastY);

                    // Vertical travel is checked first: reaching edgeY stops tracking but leaves
                    // the parent blocked until ACTION_UP.
                    if (offsetY >= fragment.edgeY) {
                        fragment.scrolled = false;
                        return false;
                    }

                    // With edgeX 20, a drag from raw X 100 to 125 gives 25, so the parent may
                    // intercept again.
                    if (offsetX >= fragment.edgeX) {
                        listView.getParent().requestDisallowInterceptTouchEvent(false);
                        fragment.scrolled = false;
                        return false;
                    }

                    // Offsets are measured from the previous move, not from the down point.
                    fragment.lastX = moveY;
                    fragment.lastY = moveX;
                }
                break;
            case MotionEvent.ACTION_UP:

                listView.getParent().requestDisallowInterceptTouchEvent(false);

                break;
            default:
                break;
        }

        // Returning false lets the list handle every event as usual.
        return false;
    }
}
