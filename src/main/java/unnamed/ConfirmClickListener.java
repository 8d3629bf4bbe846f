/*
 * Click handler that passes any tap on its view to AccountCheck.triggerWeiboLogin for the
 * AccountCheck instance it was built with.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.account.AccountCheck;

public class ConfirmClickListener implements View.OnClickListener {
    final AccountCheck account;
    public ConfirmClickListener(AccountCheck account) {
        this.account = account;
    }
   @Override
   public void onClick(View view) {
      AccountCheck.triggerWeiboLogin(account);
   }
}
