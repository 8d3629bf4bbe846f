/*
 * Handles the server reply to an account update started from the account info screen. updateName
 * picks the mode: true means a name change, false a password change. On success it stores the
 * account locally, reloads the shown name, notifies account listeners, slides the edit row out and
 * shows a success toast. On error it shows the message for the errorCode in the JSON body, or a
 * failure toast for the mode when that body cannot be read.
 */
package unnamed;

import android.util.Log;
import android.widget.Toast;

import com.calnolix.rapoosdk.account.databases.DradatoTableAccount;
import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.model.databases.BaseTable;
import com.dradato.remote.R;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.manager.ErrorManager;
import com.dradato.remote.rolecenter.AccountInfo;
import com.talsavia.account.ResultListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ModifyAccountResultListener implements ResultListener {

    final AccountInfo accountInfo;
    final boolean updateName;
    final String newName;
    final String newPassword;

    /**
     * Arguments are the screen, the new name, the new password and the updateName flag, in that
     * order.
     */
    public ModifyAccountResultListener(AccountInfo info, String s, String s1, boolean b) {
        this.accountInfo = info;
        this.newName = s;
        this.newPassword = s1;
        this.updateName = b;
    }

    @Override
    public void OnReponse(ResponseBase result) {
        if (DebugUtils.debug) {
            Log.d(AccountInfo.TAG, "modify account info name :" + newName
                    + " , success response : " + result);
        }
        // Because of the break, only the first DradatoTableAccount is updated. With no such table
        // nothing is stored or reloaded, but the animation and toast below still run.
        for (BaseTable table : accountInfo.db.tables) {
            if (table instanceof DradatoTableAccount) {
                DradatoTableAccount taAccount = (DradatoTableAccount) table;
                // The alias is changed in memory before updateTaAccount, so the stored row carries
                // the new name.
                if (updateName) {
                    accountInfo.account.alias = newName;
                }
                taAccount.updateTaAccount(accountInfo.account);
                accountInfo.loadName();
                accountInfo.accountListenerManager.loginSuccess();
                break;
            }
        }
        // Resetting state to 0 makes the back button dismiss the screen again instead of leaving
        // edit mode.
        if (updateName) {
            accountInfo.phoneRow.startAnimation(accountInfo.slideInFromLeft);
            accountInfo.aliasRow.startAnimation(accountInfo.slideOutToRight);
            accountInfo.state = 0;
            Toast.makeText(accountInfo.getActivity(), R.string.account_modify_name_success,
                    Toast.LENGTH_SHORT).show();

        } else {
            accountInfo.phoneRow.startAnimation(accountInfo.slideInFromLeft);
            accountInfo.passwordRow.startAnimation(accountInfo.slideOutToRight);
            accountInfo.state = 0;
            Toast.makeText(accountInfo.getActivity(), R.string.account_modify_password_success,
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void OnError(String errorMsg) {
        if (DebugUtils.debug) {
            Log.d(AccountInfo.TAG, "modify account info error error : " + errorMsg);
        }
        // A body such as {"errorCode": 5} is mapped through ErrorManager. Non-JSON text or a
        // missing errorCode throws JSONException and falls to the mode-specific toast.
        try {
            JSONObject obj = new JSONObject(errorMsg);
            int errorCode = obj.getInt("errorCode");
            String message = ErrorManager.getInstance().getErrorMessage(errorCode,
                    accountInfo.getActivity());
            Toast.makeText(accountInfo.getActivity(), message, Toast.LENGTH_SHORT).show();

        } catch (JSONException e) {
            e.printStackTrace();
            if (updateName) {
                Toast.makeText(accountInfo.getActivity(), R.string.account_modify_name_fail,
                        Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(accountInfo.getActivity(), R.string.account_modify_password_fail,
                        Toast.LENGTH_SHORT).show();
            }
        }
    }
}
