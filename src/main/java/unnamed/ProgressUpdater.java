/*
 * Self-rescheduling Runnable that copies the local player's position into the seek bar and elapsed
 * text every 1000 ms, for as long as the activity holds a player.
 */
package unnamed;

import com.dradato.remote.share.music.MusicPlayerActivity;

public class ProgressUpdater implements Runnable {

	final MusicPlayerActivity activity;
	
	public ProgressUpdater(MusicPlayerActivity mpActivity) {
		activity = mpActivity;
	}
	
	@Override
	public void run() {
		if (activity.mediaPlayer != null) {
			int progress = activity.mediaPlayer.getCurrentPosition();
			int duration = activity.mediaPlayer.getDuration();
			// The position is capped at the duration: 61000 ms against a 60000 ms duration gives
			// 60000.
			int current = (progress <= duration ? progress : duration);
			
			// SeekBarListener sets isPlaying to true while the user drags the seek bar, so the
			// drag position is not overwritten here.
			if (!activity.isPlaying) {
				activity.seekBar.setProgress(current);
				activity.elapsedView.setText(MusicPlayerActivity.getTimeString(current));
			}

			
			// Reposts itself each time; the pause paths end the loop with removeCallbacks, and a
			// null player ends it too.
			activity.handler.postDelayed(this, 1000);
		}
	}

}
