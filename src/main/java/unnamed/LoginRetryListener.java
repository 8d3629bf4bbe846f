/*
 * Chains a second request after a successful call: the first response is dropped, and account info
 * for userKey is fetched with mode and option, reporting to the original listener. A failure of
 * the first call goes straight to that listener.
 */
package unnamed;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.talsavia.account.AccountControl;
import com.talsavia.account.ResultListener;

public class LoginRetryListener implements ResultListener {
  final AccountControl accountControl;
  final String userKey;
  final int mode;
  final int option;
  final ResultListener listener;

  public LoginRetryListener(AccountControl accountControl, String userKey, int mode, int option,
      ResultListener listener) {
    this.accountControl = accountControl;
    this.userKey = userKey;
    this.mode = mode;
    this.option = option;
    this.listener = listener;
  }

  @Override
  public void OnReponse(ResponseBase response) {
    AccountControl.getAccountInfoFor(accountControl, userKey, true, false, mode, option, listener);
  }

  @Override
  public void OnError(String error) {
    this.listener.OnError(error);
  }
}
