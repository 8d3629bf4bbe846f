package unnamed;

import android.view.View;

/**
 * Posted by UtilsUi.postDelayRequestFocus: gives the view focus once the delay has passed.
 */
public class RequestFocusRunnable implements Runnable {
    final View view;

    public RequestFocusRunnable(View view) {
        this.view = view;
    }

    public void run() {
        view.requestFocus();
    }
}
