/*
 * Releases a horizontal grid row's hold on touch events once the row has been scrolled to its left
 * or right edge, so the parent view can intercept the rest of the gesture. On each scroll callback
 * it reads the on-screen x position of the first or last visible child and compares it with the
 * adapter's screen width minus a margin. When the edge is reached it calls
 * requestDisallowInterceptTouchEvent(false) on the list's parent. It complements
 * IcntvRowGridTouchListener, which sets that flag to true on touch down.
 */
package unnamed;

import android.view.View;

import com.jess.ui.TwoWayAbsListView;
import com.dradato.remote.icntv.ICNTVListadapter;

public class EdgeScrollListener implements TwoWayAbsListView.OnScrollListener {

    final ICNTVListadapter adapter;
    /**
     * Pixel distance subtracted from the screen width when deciding whether the last item has
     * reached the right edge.
     */
    final int margin;

    public EdgeScrollListener(ICNTVListadapter adapter, int margin) {
        this.adapter = adapter;
        this.margin = margin;
    }

    @Override
    public void onScrollStateChanged(TwoWayAbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(TwoWayAbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        // An empty row never holds the touch, so the parent is released at once.
        if (totalItemCount > 0) {
            // When every item is visible, only the last child's position decides whether the
            // parent is released.
            if (visibleItemCount == totalItemCount) {
                View firstView = view.getChildAt(0);
                View lastView = view.getChildAt(visibleItemCount - 1);
                int[] firstPos = new int[2];
                int[] lastPos = new int[2];
                if (firstView != null) {
                    firstView.getLocationOnScreen(firstPos);
                    if (firstPos[0] >= 0) {
                    }
                }
                if (lastView != null) {
                    lastView.getLocationOnScreen(lastPos);
                    // For example, with screenWidth 1080, a child 200 wide and margin 20 the limit
                    // is 860; a last child whose left edge sits at x 850 is fully in view, so the
                    // parent is released.
                    int limit =adapter.screenWidth - lastView.getWidth() - margin;
                    if (lastPos[0] <= limit) {
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
            } else {
                // The last item is visible but the first is not, so the row is scrolled to its
                // right end; the same right-edge test applies.
                if (firstVisibleItem + visibleItemCount == totalItemCount) {
                    View lastView = view.getChildAt(visibleItemCount - 1);
                    int[] lastPos = new int[2];
                    if (lastView != null) {
                        lastView.getLocationOnScreen(lastPos);
                    }
                    if(lastView != null){
                        int limit = adapter.screenWidth - lastView.getWidth() - margin;
                        if (lastPos[0] <= limit) {
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                } else {
                    // At the left end the first child's left edge must be at x 0 or more, i.e. not
                    // scrolled partly off the left of the screen; in the middle of the row nothing
                    // is changed.
                    if (firstVisibleItem == 0) {
                        View firstView = view.getChildAt(firstVisibleItem);
                        if (firstView != null) {
                            int[] pos = new int[2];
                            if (firstView != null) {
                                firstView.getLocationOnScreen(pos);
                                if (pos[0] >= 0) {
                                    view.getParent().requestDisallowInterceptTouchEvent(false);
                                }
                            }
                        }
                    }
                }
            }

        } else {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }
    }
}
