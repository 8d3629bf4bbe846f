/*
 * Starts playback as soon as the media is prepared, shows the pause icon and fills the duration
 * and current-time labels. The progress bar's maximum is the duration, so seek-bar progress and
 * seekTo positions share units. The controls are hidden one second later through hideControlsTask.
 */
package unnamed;

import com.dradato.remote.R;
import com.dradato.remote.share.video.VideoPlayerActivity;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.MediaPlayer.OnPreparedListener;

public class VideoPreparedListener implements OnPreparedListener{
	final VideoPlayerActivity activity;
	public VideoPreparedListener(VideoPlayerActivity activity){
		this.activity = activity;
	}
	@Override
	public void onPrepared(MediaPlayer mp) {
		activity.videoView.start();
		activity.playIcon.setBackgroundResource(R.drawable.control_btn_pause);
		int duration = (int) mp.getDuration();
		int position = (int) mp.getCurrentPosition();
		activity.durationView.setText(VideoPlayerActivity.getTimeString(duration));
		activity.currentTimeView.setText(VideoPlayerActivity.getTimeString(position));
		activity.progressBar.setMax(duration);
		activity.progressBar.setProgress(position);
		activity.playIcon.setBackgroundResource(R.drawable.control_btn_pause);
		activity.handler.postDelayed(activity.hideControlsTask, 1000);
	}

}
