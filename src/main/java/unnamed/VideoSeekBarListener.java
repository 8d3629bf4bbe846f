/*
 * Lets the user seek with the progress bar. isLocked is set during a drag, so progress changes
 * then only record playState and update the time label. On release the video seeks there, and a
 * finished video restarts when the chosen position is before its end.
 */
package unnamed;

import android.widget.SeekBar;

import com.dradato.remote.R;
import com.dradato.remote.share.video.VideoPlayerActivity;

public class VideoSeekBarListener implements SeekBar.OnSeekBarChangeListener{
	final VideoPlayerActivity activity;
	public VideoSeekBarListener(VideoPlayerActivity activity){
		this.activity =activity;
	}
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		if (activity.isLocked) {
			activity.playState = progress;
			activity.currentTimeView.setText(VideoPlayerActivity.getTimeString(progress));
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		activity.isLocked = true;
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		activity.isLocked = false;
		activity.videoView.seekTo(activity.playState);

		if (activity.isCompleted && (activity.playState < activity.videoView.getDuration())) {
			activity.isCompleted = false;
			activity.videoView.start();
			activity.playIcon.setBackgroundResource(R.drawable.control_btn_pause);
		}
	}

}
