/*
 * Click handler with an empty body for the video episode screen; a view given it accepts clicks
 * without any effect.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.icntv.VideoEpisodeActivity;

public class VideoEpisodeNoOpClickListener implements View.OnClickListener {

    final VideoEpisodeActivity activity;

    public VideoEpisodeNoOpClickListener(VideoEpisodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}
