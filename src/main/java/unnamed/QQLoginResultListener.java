/*
 * Receives the server result of the QQ login started by QQLoginCallback. On a response it reads
 * the stored account and account-auth rows and signals login success. It then copies a returned
 * accountId into the first auth row's deviceId and a returned avatar into the first account row,
 * saves each through its table and fires headPhotoChanged, then calls triggerEnterMain. On an
 * error it re-enables input, closes the progress dialog and shows a toast with ErrorManager's text
 * for the errorCode, or a generic login error.
 */
package unnamed;

import android.util.Log;
import android.widget.Toast;

import com.calnolix.rapoosdk.account.business.accounts.ResponseAccountLogin;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccount;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth;
import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.model.databases.BaseTable;
import com.dradato.remote.R;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.account.AccountCheck;
import com.dradato.remote.activity.HeadPhotoChangeListenerManager;
import com.dradato.remote.manager.ErrorManager;
import com.talsavia.account.ResultListener;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

class QQLoginResultListener implements ResultListener {
   final QQLoginCallback outer;
   QQLoginResultListener(QQLoginCallback qqLoginCallback) {
      this.outer = qqLoginCallback;
   }
   @Override
   public void OnReponse(ResponseBase response) {
      if (DebugUtils.debug) {
         Log.d(AccountCheck.TAG, "qqlogin response : " + response);
      }
      BaseTable tempTable = null;
      ArrayList<DradatoTableAccount.TbAccount> tbAccountList = null;
      // Only element 0 of each row list is used, so an empty list throws IndexOutOfBoundsException
      // here or below.
      tempTable = outer.account.database.getTable(DradatoTableAccount.class);
      tbAccountList = ((DradatoTableAccount) tempTable).getTbAccounts();
      ArrayList<DradatoTableAccountAuth.TbAccountAuth> accountAuthList =
            outer.account.database.getTable(DradatoTableAccountAuth.class).getTbAccountAuths();
      if (DebugUtils.debug) {
         Log.d(this.getClass().getName(), "account:" + tbAccountList.get(0).toString());
      }
      // Login success is signalled and input is re-enabled before the response fields are checked,
      // whether or not accountId or avatar is present.
      outer.account.listenerManager.loginSuccess();
      outer.account.inputEnabled = true;
      DradatoTableAccount.TbAccount tbAccount = tbAccountList.get(0);
      // The cast expects a ResponseAccountLogin, and any other ResponseBase subtype throws
      // ClassCastException.
      ResponseAccountLogin loginInfo = (ResponseAccountLogin)response;
      if (loginInfo.accountId != null) {
         ArrayList<BaseTable> list= outer.account.database.tables;
         Iterator<BaseTable> iterator = list.iterator();
         // The scan stops at the first DradatoTableAccountAuth in database.tables, so at most one
         // auth table is updated.
         while (iterator.hasNext()) {
            BaseTable base= iterator.next();
            if (base instanceof DradatoTableAccountAuth) {
               DradatoTableAccountAuth auth = (DradatoTableAccountAuth)base;
               accountAuthList.get(0).deviceId = String.valueOf(loginInfo.accountId);
               auth.updateTaAccountAuth(accountAuthList.get(0));
               HeadPhotoChangeListenerManager.getInstance().headPhotoChanged();
               break;
            }
         }
      }
      if (loginInfo.avatar != null) {
         // This loop has no break, so each DradatoTableAccount in tables gets the same row update
         // and its own headPhotoChanged call; two such tables mean two notifications.
         for (BaseTable base : outer.account.database.tables) {
            if (base instanceof DradatoTableAccount) {
               DradatoTableAccount userAccount = (DradatoTableAccount)base;
               tbAccount.avatar = loginInfo.avatar;
               userAccount.updateTaAccount(tbAccount);
               HeadPhotoChangeListenerManager.getInstance().headPhotoChanged();
            }
         }
      }
      // The main screen is entered after the optional updates, even when neither accountId nor
      // avatar came back.
      AccountCheck.triggerEnterMain(outer.account, false, true);
   }

   @Override
   public void OnError(String error) {
      if (DebugUtils.debug) {
         Log.d(AccountCheck.TAG, "qqlogin error : " + error);
      }
      // Input and the dialog are released before parsing, so the screen is usable again even if
      // the error text cannot be read.
      outer.account.inputEnabled = true;
      outer.account.progressDialog.dismiss();
      String regErrorTips = null;
      try {
         // A string that is not JSON, or that lacks an integer errorCode, throws here and is
         // caught, which leaves the tips null.
         JSONObject errObj = new JSONObject(error);
         int errorCode = errObj.getInt("errorCode");
         regErrorTips = ErrorManager.getInstance().getErrorMessage(
               errorCode, outer.account);
      } catch (Exception e) {
         e.printStackTrace();
      }
      // The fallback covers both a parse failure and ErrorManager returning null.
      if (regErrorTips == null) {
         regErrorTips = outer.account.getString(R.string.dradato_account_login_error);
      }
      Toast.makeText(outer.account, regErrorTips, Toast.LENGTH_LONG).show();
   }
}
