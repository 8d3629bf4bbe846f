/*
 * Dialog button handler for the game detail screen whose onClick does nothing, so the button keeps
 * only the dialog's own behaviour.
 */
package unnamed;

import android.content.DialogInterface;

import com.dradato.remote.game.GameDetailActivity;

public class GameDetailEmptyDialogClickListener implements DialogInterface.OnClickListener {

	final GameDetailActivity activity;

	public GameDetailEmptyDialogClickListener(GameDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

	}
}
