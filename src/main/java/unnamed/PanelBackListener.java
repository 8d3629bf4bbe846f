/*
 * Back handler for the registration panels that branches on account.pageState. From state 4 it
 * goes to state 3 by sliding the step panel out to the right and the sub-panel in from the left.
 * From any other state it sets state 1 and cross-fades from registerPanel to mainPanel.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.account.AccountCheck;

public class PanelBackListener implements View.OnClickListener {
   final AccountCheck account;
   public PanelBackListener(AccountCheck account) {
      this.account = account;
   }
   
   @Override
   public void onClick(View view) {
      if (!account.inputEnabled) {
         return;
      }
      // The flag stays false after this method returns, so later taps are ignored until
      // inputEnabled is set true again.
      account.inputEnabled = false;
      if (account.pageState == 4) {
         account.pageState = 3;
         account.registerStepPanel.setVisibility(View.VISIBLE);
         account.registerStepSubPanel.setVisibility(View.VISIBLE);
         account.registerStepPanel.startAnimation(account.slideOutToRight);
         account.registerStepSubPanel.startAnimation(account.slideInFromLeft);
      } else {
         account.pageState = 1;
         account.registerPanel.startAnimation(account.fadeOutAnimation);
         account.mainPanel.startAnimation(account.fadeInAnimation);
      }
   }
}
