/*
 * Dialog button handler for the app-detail screen that starts the AccountCheck activity with the
 * has_option extra set to true, so the detail activity gets the outcome back in onActivityResult
 * under request code 10011.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.dradato.remote.account.AccountCheck;
import com.dradato.remote.app.NetAppDetailActivity;

public class AccountCheckDialogClickListener implements
		android.content.DialogInterface.OnClickListener {
    final NetAppDetailActivity activity;

	public AccountCheckDialogClickListener(NetAppDetailActivity activity) {
        this.activity = activity;
	}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(activity, AccountCheck.class);
        intent.putExtra("has_option", true);
        activity.startActivityForResult(intent, 10011);
    }

}
