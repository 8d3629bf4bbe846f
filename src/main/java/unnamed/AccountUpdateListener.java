/*
 * Wraps a caller's ResultListener so an account-info response can first be written into the
 * locally stored account. On success it copies either the alias or a resized avatar URL into the
 * stored account row, saves it, then forwards the response. Errors pass straight through
 * unchanged.
 */
package unnamed;

import com.calnolix.rapoosdk.account.business.accounts.ResponseAccountInfoGet;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccount.TbAccount;
import com.calnolix.rapoosdk.model.ResponseBase;
import com.talsavia.account.AccountControl;
import com.talsavia.account.ResultListener;

public class AccountUpdateListener implements ResultListener {
  final AccountControl accountControl;
  final boolean updateAccount;
  final boolean updateAlias;
  final int avatarWidth;
  final int avatarHeight;
  final ResultListener listener;

  public AccountUpdateListener(AccountControl accountControl, boolean updateAccount,
      boolean updateAlias, int avatarWidth, int avatarHeight, ResultListener listener) {
    this.accountControl = accountControl;
    this.updateAccount = updateAccount;
    this.updateAlias = updateAlias;
    this.avatarWidth = avatarWidth;
    this.avatarHeight = avatarHeight;
    this.listener = listener;
  }

  @Override
  public void OnReponse(ResponseBase response) {
    // When updateAccount is set, the response must be a ResponseAccountInfoGet, or the cast throws
    // before the wrapped listener hears anything.
    if (updateAccount) {
      ResponseAccountInfoGet accountInfo = (ResponseAccountInfoGet) response;
      TbAccount account = accountControl.getAccount();
      // Alias and avatar are exclusive: true updates only the alias, false only the avatar, sized
      // by avatarWidth and avatarHeight.
      if (updateAlias) {
        account.alias = accountInfo.alias;
      } else {
        account.avatar = AccountControl.buildThumbnailUrl(accountInfo.avatar, 2, avatarWidth, avatarHeight);
      }
      accountControl.updateTableAccount(account);
    }
    // Forwarded after the save, whether or not anything was updated.
    listener.OnReponse(response);
  }

  @Override
  public void OnError(String error) {
    listener.OnError(error);
  }
}
