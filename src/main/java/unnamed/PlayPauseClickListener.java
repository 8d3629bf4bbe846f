/*
 * Toggles video playback and keeps the play icon and the controls-hide timer in step. After
 * playback completes, a tap clears the flag and restarts from position 0. Pausing cancels the
 * pending hide task so the controls stay visible; resuming schedules it one second later, while
 * the restart path schedules nothing.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.R;
import com.dradato.remote.share.video.VideoPlayerActivity;

public class PlayPauseClickListener implements View.OnClickListener{
	final VideoPlayerActivity activity;
	public PlayPauseClickListener(VideoPlayerActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		if (activity.isCompleted) {
			activity.isCompleted = false;
			activity.videoView.seekTo(0L);
			activity.videoView.start();
			activity.playIcon.setBackgroundResource(R.drawable.control_btn_pause);
		} else {
			if (activity.videoView.isPlaying()) {
				activity.videoView.pause();
				activity.playIcon.setBackgroundResource(R.drawable.control_btn_play);
				activity.handler.removeCallbacks(activity.hideControlsTask);
			} else {
				activity.videoView.start();
				activity.playIcon.setBackgroundResource(R.drawable.control_btn_pause);
				activity.handler.postDelayed(activity.hideControlsTask, 1000);
			}
		}
		
	}

}
