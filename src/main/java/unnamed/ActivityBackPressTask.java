/*
 * Behaves like ActivityBackPressRunnable: each run presses back once on the captured activity, so
 * two runs press back twice.
 */
package unnamed;

import com.calnolix.rapoosdk.utils.views.BackPressFragmentActivity;

public class ActivityBackPressTask implements Runnable {
    final BackPressFragmentActivity activity;

    public ActivityBackPressTask(BackPressFragmentActivity activity) {
        this.activity = activity;
    }

    public void run() {
        activity.onBackPressed();
    }
}
