/*
 * After a successful step it discards that response and fetches account info for the stored token.
 * The wrapped listener therefore receives the account-info result, or the forwarded error.
 */
package unnamed;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.talsavia.account.AccountControl;
import com.talsavia.account.ResultListener;

public class AccountRefreshListener implements ResultListener {

	final AccountControl control;
	final String token;
	final ResultListener listener;

	public AccountRefreshListener(AccountControl control, String token, ResultListener listener) {
		this.control = control;
		this.token = token;
		this.listener = listener;
	}

	@Override
	public void OnReponse(ResponseBase response) {
		// The flags and zero arguments are passed as fixed values on every call.
		AccountControl.getAccountInfoFor(control, token, true, true, 0, 0, listener);
	}

	@Override
	public void OnError(String error) {
		listener.OnError(error);
	}

}
