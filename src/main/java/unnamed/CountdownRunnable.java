/*
 * Ticks a once-per-second countdown on the account's submit button by reposting itself on
 * account.handler, showing localizedName with the remaining seconds, until countdownSeconds
 * reaches zero.
 */
package unnamed;

import com.dradato.remote.R;
import com.dradato.remote.account.AccountCheck;

public class CountdownRunnable implements Runnable {
   final AccountCheck account;
   public CountdownRunnable(AccountCheck account) {
      this.account = account;
   }
   @Override
   public void run() {
      // At zero the button is re-enabled and reset to the send-SMS label and drawable; nothing is
      // posted, so the loop stops.
      if (account.countdownSeconds == 0) {
         account.submitButton.setClickable(true);
         account.submitButton.setEnabled(true);
         account.submitButton.setText(R.string.dradato_account_send_sms);
         account.submitButton.setBackgroundResource(R.drawable.dradato_account_sendsms_normal);
      } else {
         account.submitButton.setText(
               account.localizedName + "(" + account.countdownSeconds + ")");
         account.submitButton.setBackgroundResource(R.drawable.dradato_account_sendsms_disable);
         // The value is shown before it is decremented, so a start of 3 shows (3), (2), (1), one
         // second apart, and the fourth run resets the button.
         --account.countdownSeconds;
         account.handler.postDelayed(this, 1000L);
      }
   }
}
