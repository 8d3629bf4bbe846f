package unnamed;

import android.view.View;

import com.dradato.remote.icntv.VideoEpisodeActivity;

/**
 * Consumes clicks without acting; the held activity is never used here.
 */
public class NoOpClickListener2 implements View.OnClickListener {

    final VideoEpisodeActivity activity;

    public NoOpClickListener2(VideoEpisodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}
