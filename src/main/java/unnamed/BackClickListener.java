/*
 * Click handler that passes any tap on its view to AccountCheck.triggerQqLogin for the
 * AccountCheck instance it was built with.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.account.AccountCheck;

public class BackClickListener implements View.OnClickListener {
    final AccountCheck account;
    public BackClickListener(AccountCheck account) {
        this.account = account;
    }
   @Override
   public void onClick(View view) {
      AccountCheck.triggerQqLogin(account);
   }
}
