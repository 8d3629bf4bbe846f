package unnamed;

import android.view.View;

import com.dradato.remote.account.AccountCheck;

public class ClickListener3 implements View.OnClickListener {
   final AccountCheck account;
   public ClickListener3(AccountCheck account) {
      this.account = account;
   }
   
   @Override
   public void onClick(View view) {
      AccountCheck.triggerEnterMain(account, false, false);
   }
}
