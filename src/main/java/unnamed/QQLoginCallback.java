/*
 * Handles the JSON completion of a QQ login through QqLoginListener. If the static
 * AccountCheck.mTencent session is valid, it blocks input, shows the progress dialog and sends the
 * access token and open id to accountControl.loginWithQQ. The server reply goes to
 * QQLoginResultListener, which reaches the account through this object's account field. If the
 * session is missing or invalid, nothing happens here.
 */
package unnamed;

import android.util.Log;

import com.dradato.remote.R;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.account.AccountCheck;
import com.talsavia.account.ResultListener;

import org.json.JSONObject;

public class QQLoginCallback extends QqLoginListener {
   final AccountCheck account;
   public QQLoginCallback(AccountCheck account) {
      super(account);
      this.account = account;
   }
   @Override
   protected void onJsonComplete(JSONObject response) {
      // The debug line repeats the session check, so the log shows its result even when the login
      // is skipped.
      if (DebugUtils.debug) {
         Log.d(AccountCheck.TAG, "tencent login complete \uff0c mTencent.isSessionValid() - "
               + (AccountCheck.mTencent != null && AccountCheck.mTencent.isSessionValid()));
      }
      // The null test comes first, so a missing mTencent skips the login instead of throwing.
      if (AccountCheck.mTencent != null && AccountCheck.mTencent.isSessionValid()) {
         if (DebugUtils.debug) {
            // only the presence of the tokens is logged, never their values
            Log.d(AccountCheck.TAG, "tencent login qq token present : " + (AccountCheck.mTencent.getQQToken() != null));
            Log.d(AccountCheck.TAG, "tencent login access token present : " + (AccountCheck.mTencent.getAccessToken() != null));
            Log.d(AccountCheck.TAG, "tencent login token access token present : " + (AccountCheck.mTencent.getQQToken().getAccessToken() != null));
            Log.d(AccountCheck.TAG, "tencent login openid : " + AccountCheck.mTencent.getOpenId());
         }
         // Input stays blocked until QQLoginResultListener sets inputEnabled back to true on
         // either a response or an error.
         account.inputEnabled = false;
         account.progressDialog.setMessage(account.getString(R.string.dradato_dlg_user_login_doing));
         account.progressDialog.show();
         ResultListener listener = new QQLoginResultListener(this);
         account.accountControl.loginWithQQ("YOUR_QQ_APP_ID",
               AccountCheck.mTencent.getAccessToken(),
               AccountCheck.mTencent.getOpenId(), listener);
      }
   }
}
