package unnamed;

import android.widget.GridView;

/**
 * Posted by UtilsUi.postDelayRequestFocus: focuses the grid and selects the item at position.
 */
public class RequestGridFocusRunnable implements Runnable {
    final GridView view;
    final int position;

    public RequestGridFocusRunnable(GridView view, int position) {
        this.view = view;
        this.position = position;
    }

    public void run() {
        view.requestFocus();
        view.setSelection(position);
    }
}
