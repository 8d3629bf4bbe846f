/*
 * Toggles the favorite state of the shown video. With no login it sends the user to login;
 * otherwise the activity's finished flag picks between deleteFavorite and addToFavorite, and the
 * flag is flipped at once, before the service answers.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.icntv.VideoDetailActivity;

public class FavoriteClickListener implements View.OnClickListener {
	final VideoDetailActivity activity;
	
	
	public FavoriteClickListener(VideoDetailActivity activity) {
		super();
		this.activity = activity;
	}


	@Override
	public void onClick(View v) {
		if (activity.accountAuth == null) {
			activity.goToLogin();
		} else {
			if (activity.finished) {
				activity.deleteFavorite();
				activity.finished = false;
			} else {
				activity.addToFavorite();
				activity.finished = true;
			}
		}
	}

}
