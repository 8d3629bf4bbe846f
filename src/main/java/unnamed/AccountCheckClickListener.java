/*
 * Dialog button handler on the game detail screen that opens the account check screen and asks it
 * to return a result.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.dradato.remote.account.AccountCheck;
import com.dradato.remote.game.GameDetailActivity;

public class AccountCheckClickListener implements DialogInterface.OnClickListener {

	final GameDetailActivity activity;

	public AccountCheckClickListener(GameDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(activity, AccountCheck.class);
		intent.putExtra("has_option", true);
		// The result comes back to the activity's onActivityResult under request code 10011.
		activity.startActivityForResult(intent, 10011);
	}
}
