/*
 * Click handler for the login button. It reads the account name and password from loginPanel,
 * rejects an empty field with a toast, and otherwise calls AccountCheck.triggerAccountLogin with
 * the last flag false. account.inputEnabled works as a busy flag shared by the account click
 * handlers and is cleared here before any work starts.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.calnolix.rapoosdk.utils.UtilsString;
import com.dradato.remote.R;
import com.dradato.remote.account.AccountCheck;

public class LoginClickListener implements View.OnClickListener {
   final AccountCheck account;
   public LoginClickListener(AccountCheck account) {
      this.account = account;
   }
   

   @Override
   public void onClick(View view) {
      // While inputEnabled is false, taps are ignored.
      if (!account.inputEnabled) {
         return;
      }
      account.inputEnabled = false;
      TextView nameView = (TextView) account.loginPanel.findViewById(R.id.dradato_account_login_account);
      TextView passwordView = (TextView) account.loginPanel.findViewById(R.id.dradato_account_login_password);
      String name = nameView.getText().toString();
      String password = passwordView.getText().toString();
      if (UtilsString.isNullOrEmpty(password) || UtilsString.isNullOrEmpty(name)) {
         Toast.makeText(account, R.string.dradato_account_login_name_password_is_null,
               Toast.LENGTH_SHORT).show();
         // The flag is restored only when validation fails, so the user can retry; on the login
         // path this method leaves it false.
         account.inputEnabled = true;
         return;
      }
      AccountCheck.triggerAccountLogin(account, name, password, false);
   }
}
