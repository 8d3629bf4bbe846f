package unnamed;

import android.view.View;

import com.dradato.remote.game.GameDetailActivity;

/**
 * Click handler that closes the game detail activity it was built with, whichever view was tapped.
 */
public class ActivityFinishClickListener implements View.OnClickListener {

	final GameDetailActivity activity;

	public ActivityFinishClickListener(GameDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
