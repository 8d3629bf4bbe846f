/*
 * Click listener that moves the player to the music fragment's next audio item: it stores that
 * item as currentItem, shows its title, then starts it through MusicPlayerActivity.startItem.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.share.music.MusicPlayerActivity;

public class NextTrackListener implements View.OnClickListener {

	final MusicPlayerActivity activity;
	
	public NextTrackListener(MusicPlayerActivity mpActivity) {
		activity = mpActivity;
	}
	
	@Override
	public void onClick(View v) {
		// get next music
		activity.currentItem = activity.musicFragment.getNextAudioItem();
		// currentItem is set before playback starts, so PlayPauseListener and other handlers act
		// on the new track.
		activity.titleView.setText(activity.currentItem.title);
		
		// start playback
		MusicPlayerActivity.startItem(activity, activity.currentItem);
	}

}
