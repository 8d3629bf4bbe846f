/*
 * Click listener that moves the player to the music fragment's previous item: the item becomes
 * currentItem, its title is shown, and MusicPlayerActivity.startItem plays it.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.share.music.MusicPlayerActivity;

public class PreviousTrackListener implements View.OnClickListener {

	final MusicPlayerActivity activity;
	
	public PreviousTrackListener(MusicPlayerActivity mpActivity) {
		activity = mpActivity;
	}
	
	@Override
	public void onClick(View v) {
		// get previous music
		activity.currentItem = activity.musicFragment.getPreviousItem();
		activity.titleView.setText(activity.currentItem.title);
		
		// start playback
		MusicPlayerActivity.startItem(activity, activity.currentItem);
	}

}
