/*
 * Play button listener for the local media player. It always shows the artwork view. After a
 * finished track it restarts from zero; otherwise it toggles between pause and play and stops or
 * schedules the once-a-second progress updater to match.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.share.music.MusicPlayerActivity;

public class PlayButtonListener implements View.OnClickListener {

	final MusicPlayerActivity activity;
	
	public PlayButtonListener(MusicPlayerActivity mpActivity) {
		activity = mpActivity;
	}
	
	@Override
	public void onClick(View v) {
		activity.artistView.setVisibility(View.GONE);
		activity.artworkView.setVisibility(View.VISIBLE);

		// CompletionListener sets isPrepared at the end of a track, so a press at that point
		// replays from position 0 and clears the flag.
		if (activity.isPrepared) {
			activity.isPrepared = false;
			activity.mediaPlayer.seekTo(0);
			activity.mediaPlayer.start();
			activity.playButton.setBackgroundResource(2130837626);
		}
		else {
			if (activity.mediaPlayer.isPlaying()) {
				activity.mediaPlayer.pause();
				activity.playButton.setBackgroundResource(2130837616);

				activity.handler.removeCallbacks(activity.progressUpdater);
			} else {
				activity.mediaPlayer.start();
				activity.playButton.setBackgroundResource(2130837626);

				activity.handler.postDelayed(activity.progressUpdater, 1000);
			}
			// A set seeking flag is cleared here, and the button gets the same background that the
			// play paths use.
			if (activity.seeking) {
				activity.playButton.setBackgroundResource(2130837626);
				activity.seeking = false;
			}
		}
	}

}
