/*
 * Defers a back press: each run calls onBackPressed on the activity captured at construction.
 */
package unnamed;

import com.calnolix.rapoosdk.utils.views.BackPressFragmentActivity;

public class ActivityBackPressRunnable implements Runnable {
    final BackPressFragmentActivity activity;

    public ActivityBackPressRunnable(BackPressFragmentActivity activity) {
        this.activity = activity;
    }

    public void run() {
        activity.onBackPressed();
    }
}
