package unnamed;

import android.view.View;

import com.dradato.remote.account.AccountCheck;

public class ClickListener2 implements View.OnClickListener {
   final AccountCheck account;
   public ClickListener2(AccountCheck account) {
      this.account = account;
   }
   @Override
   public void onClick(View view) {
      AccountCheck.triggerSubmit(account);
   }
}
