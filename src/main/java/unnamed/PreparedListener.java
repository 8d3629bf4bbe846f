/*
 * Runs once the media player has prepared an item. While seeking is set, it sends the item to the
 * remote box instead of playing it locally. Otherwise it starts local playback, fills the duration
 * text, elapsed text and seek bar range from the player, and starts the once-a-second progress
 * updater.
 */
package unnamed;

import android.media.MediaPlayer;

import com.dradato.remote.share.music.AudioItem;
import com.dradato.remote.share.music.MusicPlayerActivity;

public class PreparedListener implements MediaPlayer.OnPreparedListener {

	final MusicPlayerActivity activity;
	final AudioItem item;
	
	public PreparedListener(MusicPlayerActivity mpActivity, AudioItem audioItem) {
		activity = mpActivity;
		item = audioItem;
	}
	
	@Override
	public void onPrepared(MediaPlayer mp) {
		// Returning early leaves the local player prepared but not started, and schedules no
		// progress updates.
		if (activity.seeking) {
			activity.connection.playRemoteMusic(item);
			return;
		}
		activity.mediaPlayer.start();
		int feed_duration = activity.mediaPlayer.getDuration();
		int feed_progress = activity.mediaPlayer.getCurrentPosition();
		activity.durationView.setText(MusicPlayerActivity.getTimeString(feed_duration));
		activity.elapsedView.setText(MusicPlayerActivity.getTimeString(feed_progress));
		// The seek bar uses the player's millisecond units, so its progress values map straight to
		// seekTo positions.
		activity.seekBar.setMax(feed_duration);
		activity.seekBar.setProgress(feed_progress);
		activity.playButton.setBackgroundResource(2130837626);

		activity.handler.postDelayed(activity.progressUpdater, 1000);
	}

}
