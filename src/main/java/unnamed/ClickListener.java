/*
 * Click handler that passes any tap on its view to AccountCheck.triggerSendSms for the
 * AccountCheck instance it was built with.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.account.AccountCheck;

public class ClickListener implements View.OnClickListener {
    final AccountCheck account;
    public ClickListener(AccountCheck account) {
        this.account = account;
    }
   @Override
   public void onClick(View view) {
      AccountCheck.triggerSendSms(account);
   }
}
