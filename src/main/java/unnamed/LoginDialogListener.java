/*
 * Dialog button handler that opens AccountCheck with the has_option extra set to true, for a
 * result. Android then delivers that result to the activity's onActivityResult with request code
 * 10011.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.dradato.remote.account.AccountCheck;
import com.dradato.remote.icntv.VideoDetailActivity;

public class LoginDialogListener implements DialogInterface.OnClickListener {
	final VideoDetailActivity activity;
	
	
	public LoginDialogListener(VideoDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent accountIntent = new Intent(activity, AccountCheck.class);
		accountIntent.putExtra("has_option", true);
		activity.startActivityForResult(accountIntent, 
				10011);
	}

}
