/*
 * Completes a Weibo login once the account service answers. On success it reads the stored account
 * and auth lists, signals loginSuccess and re-enables input. It copies the returned account id
 * into the first auth record's deviceId and the returned avatar into the first account record,
 * saving each through its table and notifying head-photo listeners, and ends with
 * triggerEnterMain(activity, false, true). On error it re-enables input, dismisses the dialog and
 * toasts the message mapped from errorCode, or the generic server error.
 */
package unnamed;

import android.util.Log;
import android.widget.Toast;

import com.calnolix.rapoosdk.account.business.accounts.ResponseAccountLogin;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccount;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccount.TbAccount;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth.TbAccountAuth;
import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.model.databases.BaseTable;
import com.dradato.remote.R;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.account.AccountCheck;
import com.dradato.remote.activity.HeadPhotoChangeListenerManager;
import com.dradato.remote.manager.ErrorManager;
import com.talsavia.account.ResultListener;

import java.util.ArrayList;

import org.json.JSONObject;

class WeiboLoginResultListener implements ResultListener{
    /**
     * Gives access to the activity held by the WeiboLoginListener that started the login.
     */
    final WeiboLoginListener outer;

    WeiboLoginResultListener(WeiboLoginListener weiboLoginListener) {
        this.outer = weiboLoginListener;
    }

    @Override
    public void OnReponse(ResponseBase data) {

        if (DebugUtils.debug) {
            Log.d(AccountCheck.TAG, "weibologin response : " + data);
        }
        // At least one account row and one auth row must be stored when this runs, since get(0) is
        // used on both lists below.
        ArrayList<TbAccount> accountList = outer.activity.database.getTable(DradatoTableAccount.class).getTbAccounts();
        ArrayList<TbAccountAuth> authList = outer.activity.database.getTable(DradatoTableAccountAuth.class).getTbAccountAuths();
        if (DebugUtils.debug) {
            Log.d(getClass().getName(), "account:" +accountList.get(0).toString());
        }
        TbAccount accountRecord = accountList.get(0);
        outer.activity.listenerManager.loginSuccess();
        outer.activity.inputEnabled = true;

        // The cast throws ClassCastException if the service answers with any other response type.
        ResponseAccountLogin accountLoginResponse = (ResponseAccountLogin) data;
        // A null id leaves the stored auth record as it is; otherwise String.valueOf stores its
        // text, e.g. 12345 becomes "12345".
        if (accountLoginResponse.accountId != null) {
            // only the first auth table gets the account id
            for (BaseTable table : outer.activity.database.tables) {
                if (table instanceof DradatoTableAccountAuth) {
                    DradatoTableAccountAuth accountAuth = (DradatoTableAccountAuth) table;
                    authList.get(0).deviceId = String.valueOf(accountLoginResponse.accountId);
                    accountAuth.updateTaAccountAuth(authList.get(0));
                    HeadPhotoChangeListenerManager.getInstance().headPhotoChanged();

                    // Without the break, later auth tables would write the same record again.
                    break;
                }
            }
        }
        if (accountLoginResponse.avatar != null) {
            // There is no break here, so each account table found gets the update and sends
            // another head-photo notification.
            for (BaseTable table : outer.activity.database.tables) {
                if (table instanceof DradatoTableAccount) {
                    DradatoTableAccount account = (DradatoTableAccount) table;

                    accountRecord.avatar = accountLoginResponse.avatar;
                    account.updateTaAccount(accountRecord);

                    HeadPhotoChangeListenerManager.getInstance().headPhotoChanged();
                }

            }
        }
        // Weibo login always passes false as the auto-login flag.
        AccountCheck.triggerEnterMain(outer.activity, false, true);
    }

    @Override
    public void OnError(String data) {
        if (DebugUtils.debug) {
            Log.d(AccountCheck.TAG, "weibologin error : " + data);
        }
        outer.activity.inputEnabled = true;
        outer.activity.progressDialog.dismiss();
        String displayMessage = null;
        try {
            // data must be JSON with an integer errorCode; otherwise the exception is caught and
            // displayMessage stays null.
            JSONObject object = new JSONObject(data);
            int code = object.getInt("errorCode");
            displayMessage = ErrorManager.getInstance().getErrorMessage(code, outer.activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Also covers codes ErrorManager does not map, so a message is always shown.
        if (displayMessage == null) {
            displayMessage = outer.activity.getString(R.string.error_server);
        }
        Toast.makeText(outer.activity, displayMessage, Toast.LENGTH_LONG).show();
    }

}
