/*
 * Closes the sport detail screen by calling finish() on its activity when the view is clicked.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.sport.SportDetailActivity;

public class SportDetailCloseListener implements View.OnClickListener {
    final SportDetailActivity activity;

    public SportDetailCloseListener(SportDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
