/*
 * Receives the result of an account login for the AccountCheck screen. On success it reads the
 * stored account and auth lists, signals loginSuccess, re-enables input and calls triggerEnterMain
 * with the autoLogin flag; the response object itself is only logged. On error it re-enables
 * input, dismisses the progress dialog and toasts a message looked up from the errorCode in the
 * error JSON, falling back to the generic server error.
 */
package unnamed;

import android.util.Log;
import android.widget.Toast;

import com.calnolix.rapoosdk.account.databases.DradatoTableAccount;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccount.TbAccount;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth.TbAccountAuth;
import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.R;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.account.AccountCheck;
import com.dradato.remote.manager.ErrorManager;
import com.talsavia.account.ResultListener;

import java.util.ArrayList;

import org.json.JSONObject;

public class LoginAccountListener implements ResultListener{
    /**
     * Passed straight to triggerEnterMain as its second argument.
     */
    final boolean autoLogin;
    final AccountCheck activity;

    public LoginAccountListener(AccountCheck activity, boolean autoLogin) {
        this.activity = activity;
        this.autoLogin = autoLogin;
    }

    @Override
    public void OnReponse(ResponseBase data) {
        if (DebugUtils.debug) {
            Log.d(getClass().getName(), "loginAccountModel response : " + data);
        }

        // Both lists come from the local database, not from the response; at least one account row
        // must exist by now, or get(0) throws IndexOutOfBoundsException.
        ArrayList<TbAccount> accountList = activity.database.getTable(DradatoTableAccount.class).getTbAccounts();
        ArrayList<TbAccountAuth> authList = activity.database.getTable(DradatoTableAccountAuth.class).getTbAccountAuths();
        if (DebugUtils.debug) {
            Log.d(getClass().getName(), "account:" +accountList.get(0).toString());
        }
        TbAccount accountRecord = accountList.get(0);
        activity.listenerManager.loginSuccess();
        activity.inputEnabled = true;
        // The third argument is always true on this path.
        AccountCheck.triggerEnterMain(activity, autoLogin, true);
    }

    @Override
    public void OnError(String data) {
        if (DebugUtils.debug) {
            Log.d(getClass().getName(), "loginAccountModel error : " + data);
        }
        // Input is re-enabled before the message is shown so the user can retry at once.
        activity.inputEnabled = true;
        activity.progressDialog.dismiss();

        String displayMessage = null;
        // data must be JSON with an integer errorCode; anything else, e.g. a plain "timeout"
        // string, throws, is caught, and leaves displayMessage null.
        try {
            JSONObject object = new JSONObject(data);
            int code = object.getInt("errorCode");
            displayMessage = ErrorManager.getInstance().getErrorMessage(code, activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Also covers an errorCode that ErrorManager maps to null, so a toast is always shown.
        if (displayMessage == null) {
            displayMessage = activity.getString(R.string.error_server);
        }
        Toast.makeText(activity, displayMessage, Toast.LENGTH_LONG).show();
    }
}
