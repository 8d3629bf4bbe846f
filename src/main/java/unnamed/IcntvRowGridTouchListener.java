/*
 * Decides per gesture whether a row's horizontal grid or its parent gets the touch stream. On
 * touch down it asks the parent not to intercept, unless every item already fits on screen. On the
 * first move of more than 5 pixels it settles the direction, handing control back to the parent
 * for a vertical move and keeping it for a horizontal one. It always returns false so the grid
 * still handles each event, and it works with EdgeScrollListener, which releases the parent at the
 * scroll edges.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.dradato.remote.icntv.ICNTVListadapter;

public class IcntvRowGridTouchListener implements View.OnTouchListener {

    /**
     * True while the current gesture's direction is still undecided; cleared once a move passes 5
     * pixels either way.
     */
    boolean interceptAllowed;
    float startY, startX;
    /**
     * Set false on a touch down where all items fit and back to true on the next up; move events
     * are ignored in between.
     */
    boolean touchActive;
    final ICNTVListadapter adapter;

    final GridViewHolder holder;

    public IcntvRowGridTouchListener(ICNTVListadapter adapter, GridViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
        interceptAllowed = true;
        touchActive = true;

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                int first = holder.gridView.getFirstVisiblePosition();
                int last = holder.gridView.getLastVisiblePosition();
                int count = holder.gridView.getChildCount();
                // All children are on screen when the first position is 0 and the last equals
                // childCount - 1. For example, first 0, last 3 and count 4 checks child 3, whose
                // right edge must not pass screenWidth.
                if (first == 0  && (last == count - 1)) {
                    View view = holder.gridView.getChildAt(last - first);
                    int right = view.getRight();
                    // all items fit on screen, so the list does not need the touch
                    if (right <= adapter.screenWidth) {
                        touchActive = false;
                        break;
                    }
                }
                v.getParent().requestDisallowInterceptTouchEvent(true);
                startY = event.getRawY();
                startX = event.getRawX();
                interceptAllowed = true;
                break;
            case MotionEvent.ACTION_UP:
                touchActive = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchActive) {
                    if (interceptAllowed) {
                        // Raw coordinates are screen-relative, so they stay comparable with startX
                        // and startY even if the view moves during the gesture. Vertical is tested
                        // first, so a move of 8 vertical and 20 horizontal still goes to the
                        // parent.
                        float verticalMove = Math.abs(event.getRawY() - startY);
                        float horizMove = Math.abs(event.getRawX() - startX);
                        if (verticalMove > 5) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            interceptAllowed = false;
                        } else if (horizMove > 5) {
                            // A horizontal move keeps the parent blocked for the rest of the
                            // gesture.
                            interceptAllowed = false;
                        }
                    }
                }
                break;
        }

        return false;
    }
}
