/*
 * When the player reaches the end of a track, sets the play button background and sets isPrepared,
 * which PlayButtonListener reads to replay the track from the beginning.
 */
package unnamed;

import android.media.MediaPlayer;

import com.dradato.remote.share.music.MusicPlayerActivity;

public class CompletionListener implements MediaPlayer.OnCompletionListener {

	final MusicPlayerActivity activity;
	
	public CompletionListener(MusicPlayerActivity mpActivity) {
		activity = mpActivity;
	}
	
	@Override
	public void onCompletion(MediaPlayer mp) {
		activity.playButton.setBackgroundResource(2130837616);
		activity.isPrepared = true;
	}

}
