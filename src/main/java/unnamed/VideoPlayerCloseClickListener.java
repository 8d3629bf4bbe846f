/*
 * Closes the video player by finishing its activity on any click.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.share.video.VideoPlayerActivity;

public class VideoPlayerCloseClickListener implements View.OnClickListener{
	final VideoPlayerActivity activity;
	public VideoPlayerCloseClickListener(VideoPlayerActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
