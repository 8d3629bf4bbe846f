/*
 * Click listener that ignores the clicked view and forwards each tap to AccountCheck.triggerSubmit
 * for the AccountCheck it was constructed with.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.account.AccountCheck;

public class RegisterSubmitClickListener implements View.OnClickListener {
   final AccountCheck account;
   public RegisterSubmitClickListener(AccountCheck account) {
      this.account = account;
   }
   @Override
   public void onClick(View view) {
      AccountCheck.triggerSubmit(account);
   }
}
