/*
 * Scrolls a GridView to a stored position and then clears pendingTask on the scroll view. Both
 * steps run while holding the grid's lock, so other code that locks the same grid sees either both
 * or neither.
 */
package unnamed;

import android.widget.GridView;

import com.calnolix.rapoosdk.utils.views.UtilsScrollView;

public class GridScrollRunnable implements Runnable {
    final UtilsScrollView scrollView;
    final GridView gridView;
    final int position;

    public GridScrollRunnable(UtilsScrollView scrollView, GridView gridView, int position) {
        this.scrollView = scrollView;
        this.gridView = gridView;
        this.position = position;
    }

    public void run() {
        synchronized (gridView) {
            UtilsScrollView.scrollGridTo(scrollView, gridView, position);
            scrollView.pendingTask = null;
        }
    }
}
