/*
 * When the end is reached, marks the activity completed so the next play tap, or a seek before the
 * end, restarts playback, and shows the play icon.
 */
package unnamed;

import com.dradato.remote.R;
import com.dradato.remote.share.video.VideoPlayerActivity;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.MediaPlayer.OnCompletionListener;

public class VideoCompletionListener implements OnCompletionListener{
	final VideoPlayerActivity activity;
	public VideoCompletionListener(VideoPlayerActivity activity){
		this.activity = activity;
	}
	@Override
	public void onCompletion(MediaPlayer mp) {
		activity.isCompleted = true;
		activity.playIcon.setBackgroundResource(R.drawable.control_btn_play);
	}

}
