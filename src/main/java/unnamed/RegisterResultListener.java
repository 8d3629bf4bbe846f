/*
 * Result callback for a registration request, built with the username and password the user
 * entered. On success it closes the progress dialog and logs in with those same credentials
 * through triggerAccountLogin with the last flag true. On error it re-enables input and shows a
 * toast with ErrorManager's message for the JSON errorCode, falling back to the generic register
 * error.
 */
package unnamed;

import android.util.Log;
import android.widget.Toast;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.R;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.account.AccountCheck;
import com.dradato.remote.manager.ErrorManager;
import com.talsavia.account.ResultListener;

import org.json.JSONObject;

public class RegisterResultListener implements ResultListener {
   final AccountCheck account;
   /**
    * These credentials are kept for the automatic login after a successful registration.
    */
   final String username;
   final String password;
   public RegisterResultListener(AccountCheck pAccount, String pUsername, String pPassword) {
      this.account = pAccount;
      this.username = pUsername;
      this.password = pPassword;
   }

   @Override
   public void OnReponse(ResponseBase response) {
      if (DebugUtils.debug) {
         Log.d(this.getClass().getName(), "register response : " + response);
      }
      account.progressDialog.dismiss();
      AccountCheck.triggerAccountLogin(account, username, password, true);
      // This runs after the login call, so whatever triggerAccountLogin left in inputEnabled is
      // overwritten with true.
      account.inputEnabled = true;
   }

   @Override
   public void OnError(String error) {
      if (DebugUtils.debug) {
         Log.d(this.getClass().getName(), "register error : " + error);
      }
      account.progressDialog.dismiss();
      // Input is re-enabled before parsing, so a malformed error string cannot leave the screen
      // blocked.
      account.inputEnabled = true;
      String regErrorTips = null;
      try {
         // A string that is not JSON, or that lacks an integer errorCode, is caught below, and the
         // default message is used.
         JSONObject errObj = new JSONObject(error);
         int errorCode = errObj.getInt("errorCode");
         regErrorTips = ErrorManager.getInstance().getErrorMessage(errorCode,
               account);
      } catch (Exception e) {
         e.printStackTrace();
      }
      if (regErrorTips == null) {
         regErrorTips = account.getString(R.string.dradato_account_register_error);
      }
      Toast.makeText(account, regErrorTips, Toast.LENGTH_LONG).show();
   }
}
