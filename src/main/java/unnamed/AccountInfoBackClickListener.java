/*
 * Handles the back button of the account info screen through its shared state field. In normal
 * mode it closes the screen. In either edit mode it slides the phone row back in and returns to
 * normal mode.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.rolecenter.AccountInfo;

public class AccountInfoBackClickListener implements View.OnClickListener {

	final AccountInfo accountInfo;
	
	public AccountInfoBackClickListener(AccountInfo info) {
		this.accountInfo = info;
	}
	
	@Override
	public void onClick(View v) {
		// state 0: normal, 1: editing the name, 2: editing the password
		switch (accountInfo.state) {
		case 0:
			accountInfo.dismiss();
			break;

		case 1:
			accountInfo.phoneRow.startAnimation(accountInfo.slideInFromLeft);
			accountInfo.aliasRow.startAnimation(accountInfo.slideOutToRight);
			// Resetting to 0 makes the next back press dismiss the screen instead of animating
			// again.
			accountInfo.state = 0;
			break;

		case 2:
			accountInfo.phoneRow.startAnimation(accountInfo.slideInFromLeft);
			accountInfo.passwordRow.startAnimation(accountInfo.slideOutToRight);
			accountInfo.state = 0;
			break;

		default:
			break;
		}

	}
}
