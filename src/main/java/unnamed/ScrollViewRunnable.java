/*
 * Scrolls a ScrollView to a stored position while holding the target's lock, then clears
 * pendingTask on the UtilsScrollView to show that no scroll is waiting any more.
 */
package unnamed;

import android.widget.ScrollView;

import com.calnolix.rapoosdk.utils.views.UtilsScrollView;

public class ScrollViewRunnable implements Runnable {
    final UtilsScrollView scrollView;
    final ScrollView target;
    final int position;

    public ScrollViewRunnable(UtilsScrollView scrollView, ScrollView target, int position) {
        this.scrollView = scrollView;
        this.target = target;
        this.position = position;
    }

    public void run() {
        synchronized (target) {
            UtilsScrollView.scrollViewTo(scrollView, target, this.position);
            scrollView.pendingTask = null;
        }
    }
}
