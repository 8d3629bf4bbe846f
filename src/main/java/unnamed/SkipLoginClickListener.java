/*
 * Click listener that ignores the clicked view and sends each tap to AccountCheck.triggerEnterMain
 * for its stored AccountCheck.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.account.AccountCheck;

public class SkipLoginClickListener implements View.OnClickListener {
   final AccountCheck account;
   public SkipLoginClickListener(AccountCheck account) {
      this.account = account;
   }
   
   @Override
   public void onClick(View view) {
      // Both boolean arguments are always passed as false here.
      AccountCheck.triggerEnterMain(account, false, false);
   }
}
