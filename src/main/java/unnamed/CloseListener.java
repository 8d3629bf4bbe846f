/*
 * Click listener that closes the music player by calling its dismiss method on every click of the
 * view it is attached to.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.share.music.MusicPlayerActivity;

public class CloseListener implements View.OnClickListener {

	final MusicPlayerActivity activity;
	
	public CloseListener(MusicPlayerActivity mpActivity) {
		activity = mpActivity;
	}
	
	@Override
	public void onClick(View v) {
		activity.dismiss();
	}

}
