package unnamed;

import android.view.View;

import com.dradato.remote.share.video.VideoPlayerActivity;

/**
 * Closing finishes the player activity.
 */
public class CloseClickListener3 implements View.OnClickListener{
	final VideoPlayerActivity activity;
	public CloseClickListener3(VideoPlayerActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
