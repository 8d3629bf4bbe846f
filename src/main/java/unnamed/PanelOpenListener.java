/*
 * Click handler that sets pageState to 1 and cross-fades loginPanel out and mainPanel in. It makes
 * both panels visible first so each animation can draw. Taps are ignored while inputEnabled is
 * false, and the handler clears that flag itself.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.account.AccountCheck;

public class PanelOpenListener implements View.OnClickListener {
   final AccountCheck account;
   public PanelOpenListener(AccountCheck account) {
      this.account = account;
   }
   
   @Override
   public void onClick(View view) {
      if (!account.inputEnabled) {
         return;
      }
      account.inputEnabled = false;
      account.pageState = 1;
      account.loginPanel.setVisibility(View.VISIBLE);
      account.mainPanel.setVisibility(View.VISIBLE);
      account.loginPanel.startAnimation(account.fadeOutAnimation);
      account.mainPanel.startAnimation(account.fadeInAnimation);
   }
}
