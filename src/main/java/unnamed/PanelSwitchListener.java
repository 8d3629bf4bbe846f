/*
 * Moves the registration flow to pageState 4. Both step panels are made visible, then
 * registerStepPanel slides in from the right while registerStepSubPanel slides out to the left.
 * PanelBackListener plays the reverse slides when it leaves state 4.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.account.AccountCheck;

public class PanelSwitchListener implements View.OnClickListener {
   final AccountCheck account;
   public PanelSwitchListener(AccountCheck account) {
      this.account = account;
   }
   @Override
   public void onClick(View view) {
      if (!account.inputEnabled) {
         return;
      }
      account.inputEnabled = false;
      account.pageState = 4;
      account.registerStepPanel.setVisibility(View.VISIBLE);
      account.registerStepSubPanel.setVisibility(View.VISIBLE);
      account.registerStepPanel.startAnimation(account.slideInFromRight);
      account.registerStepSubPanel.startAnimation(account.slideOutToLeft);
   }
}
