/*
 * Click handler that closes the video episode activity by calling finish() on it.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.icntv.VideoEpisodeActivity;

public class FinishClickListener implements View.OnClickListener {

    final VideoEpisodeActivity activity;

    public FinishClickListener(VideoEpisodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
