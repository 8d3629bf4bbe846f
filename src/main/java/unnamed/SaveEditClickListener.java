/*
 * Checks the edit form for the current mode and submits it through AccountInfo.updateAccount.
 * Invalid input gets a toast and sends no request. Any state other than 1 or 2 does nothing.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.dradato.remote.R;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.rolecenter.AccountInfo;

public class SaveEditClickListener implements View.OnClickListener {

	final AccountInfo accountInfo;
	
	public SaveEditClickListener(AccountInfo info) {
		this.accountInfo = info;
	}
	
	
	@Override
	public void onClick(View v) {
		// state 1: editing the name, 2: editing the password
		switch (accountInfo.state) {
		case 1:
			String modifyName = accountInfo.aliasInput.getText().toString();
			if (DebugUtils.debug) {
				Log.d(AccountInfo.TAG, "modify name : " + modifyName);
			}
			// Whitespace-only names such as "  " are rejected, but a valid name is passed
			// untrimmed.
			if (null != modifyName && !modifyName.trim().equals("")) {
				accountInfo.updateAccount(modifyName, null, null, null, true);
			} else {
				Toast.makeText(accountInfo.getActivity(), R.string.account_name_is_null, Toast.LENGTH_SHORT).show();
			}
			break;

		case 2:
			String oldPassword = accountInfo.oldPasswordInput.getText().toString();
			String newPassword = accountInfo.newPasswordInput.getText().toString();
			String confirmPassword = accountInfo.confirmPasswordInput.getText().toString();
			// This emptiness check trims the inputs, but the checks below use the raw text.
			if ("".equals(oldPassword.trim()) || "".equals(newPassword.trim()) || "".equals(confirmPassword.trim())) {
				Toast.makeText(accountInfo.getActivity(), R.string.account_password_is_null, Toast.LENGTH_SHORT).show();
			} else {
				// matches requires the whole new password to be 6 to 16 non-whitespace characters:
				// "abc123" passes, while "abc12" and "abc 123" fail.
				if (newPassword.matches("\\S{6,16}")) {
					if (newPassword.equals(confirmPassword)) {
						// The old password is passed exactly as typed, with no local check against
						// anything.
						accountInfo.updateAccount(null, oldPassword, newPassword, confirmPassword, false);
					} else {
						Toast.makeText(accountInfo.getActivity(), R.string.account_inconsistent_password, Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(accountInfo.getActivity(), R.string.account_modify_password_hint, Toast.LENGTH_SHORT).show();
				}
			}
			break;
		default:
			break;
		}

	}

}
