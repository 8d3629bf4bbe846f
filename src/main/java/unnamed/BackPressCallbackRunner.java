/*
 * Runs each non-null runnable queued in the fragment's topRunnables, in list order, then empties
 * the list so those entries do not run again next time.
 */
package unnamed;

import com.calnolix.rapoosdk.utils.views.BackPressFragment;

public class BackPressCallbackRunner implements Runnable {
    final BackPressFragment fragment;

    public BackPressCallbackRunner(BackPressFragment fragment) {
        this.fragment = fragment;
    }

    public void run() {
        for (Runnable runner : fragment.topRunnables) {
            if (runner != null) {
                runner.run();
            }
        }
        // Reached only if no runnable threw; an exception above leaves the whole list queued.
        fragment.topRunnables.clear();
    }
}
