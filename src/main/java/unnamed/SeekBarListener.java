/*
 * Seek bar listener for the local player. During a drag, isPlaying is true, and each new progress
 * value is kept in currentPosition and shown as elapsed time. On release the player seeks to that
 * position, and a finished track restarts if the new position is before its end.
 */
package unnamed;

import android.widget.SeekBar;

import com.dradato.remote.share.music.MusicPlayerActivity;

public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

	final MusicPlayerActivity activity;
	
	public SeekBarListener(MusicPlayerActivity mpActivity) {
		activity = mpActivity;
	}
	
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Only drag updates are shown here; ProgressUpdater's own setProgress calls happen while
		// isPlaying is false, so they are ignored.
		if (activity.isPlaying) {
			activity.currentPosition = progress;
			activity.elapsedView.setText(MusicPlayerActivity.getTimeString(activity.currentPosition));
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		activity.isPlaying = true;
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		activity.isPlaying = false;
		activity.mediaPlayer.seekTo(activity.currentPosition);

		// With a 60000 ms track, releasing at 59000 restarts a finished track, while releasing at
		// 60000 leaves it stopped.
		if (activity.isPrepared && activity.currentPosition < activity.mediaPlayer.getDuration()) {
			activity.isPrepared = false;
			activity.mediaPlayer.start();
			activity.playButton.setBackgroundResource(2130837626);
		}
	}

}
