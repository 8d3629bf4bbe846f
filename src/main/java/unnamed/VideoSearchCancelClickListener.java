/*
 * Finishes ICNTVSearchActivity when the attached view is clicked, closing the search screen.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.icntv.ICNTVSearchActivity;

public class VideoSearchCancelClickListener implements View.OnClickListener {

    final ICNTVSearchActivity activity;

    public VideoSearchCancelClickListener(ICNTVSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
