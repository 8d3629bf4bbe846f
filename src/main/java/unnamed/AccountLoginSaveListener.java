/*
 * Wraps a listener so that a successful login result is first written into local account storage,
 * then forwarded. On success it passes all stored auth rows, the first account row and the
 * response to AccountControl.applyLoginResultFor, then calls the wrapped listener. Errors pass
 * through unchanged.
 */
package unnamed;

import com.calnolix.rapoosdk.account.business.accounts.ResponseAccountLogin;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccount;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccount;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth;
import com.calnolix.rapoosdk.model.ResponseBase;
import com.talsavia.account.AccountControl;
import com.talsavia.account.ResultListener;

import java.util.ArrayList;

public class AccountLoginSaveListener implements ResultListener {

	final AccountControl control;
	final ResultListener listener;

	public AccountLoginSaveListener(AccountControl control, ResultListener listener) {
		this.control = control;
		this.listener = listener;
	}

	@Override
	public void OnReponse(ResponseBase response) {
		DradatoTableAccount tbAccount = control.database.getTable(DradatoTableAccount.class);
		ArrayList<DradatoTableAccount.TbAccount> listTbAccount = tbAccount.getTbAccounts();
		DradatoTableAccountAuth tbAccountAuth = control.database.getTable(DradatoTableAccountAuth.class);
		ArrayList<DradatoTableAccountAuth.TbAccountAuth> listTbAccountAuth = tbAccountAuth.getTbAccountAuths();
		// Needs at least one stored account row, because get(0) throws on an empty list. The
		// response must be a ResponseAccountLogin, or the cast throws before the wrapped listener
		// is called.
		AccountControl.applyLoginResultFor(control, listTbAccountAuth, listTbAccount.get(0), (ResponseAccountLogin)response);
		listener.OnReponse(response);
	}

	@Override
	public void OnError(String error) {
		listener.OnError(error);
	}
}
