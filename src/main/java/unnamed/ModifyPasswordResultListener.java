/*
 * Handles the server reply to a password change. Success slides the password row out, restores the
 * phone row and returns the screen to normal mode with a success toast. Failure shows the message
 * for the errorCode found in the JSON error text.
 */
package unnamed;

import android.util.Log;
import android.widget.Toast;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.R;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.manager.ErrorManager;
import com.dradato.remote.rolecenter.AccountInfo;
import com.talsavia.account.ResultListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ModifyPasswordResultListener implements ResultListener {

    final AccountInfo accountInfo;

    public ModifyPasswordResultListener(AccountInfo info) {
        this.accountInfo = info;
    }

    @Override
    public void OnReponse(ResponseBase result) {
        if (DebugUtils.debug) {
            Log.d(AccountInfo.TAG, "modify password success : " + result);
        }
        // This is the same slide pair the back button uses in password mode, so success leaves the
        // screen as cancelling would.
        accountInfo.phoneRow.startAnimation(accountInfo.slideInFromLeft);
        accountInfo.passwordRow.startAnimation(accountInfo.slideOutToRight);

        // back to the normal mode
        accountInfo.state = 0;

        Toast.makeText(accountInfo.getActivity(), R.string.account_modify_password_success,
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnError(String errorMsg) {
        if (DebugUtils.debug) {
            Log.d(AccountInfo.TAG, "modify password error : " + errorMsg);
        }
        // getInt throws JSONException when errorMsg is not JSON or has no errorCode. Either case
        // falls back to the generic modify_password_error toast.
        try {
            JSONObject obj = new JSONObject(errorMsg);
            int errorCode = obj.getInt("errorCode");
            String message = ErrorManager.getInstance().getErrorMessage(errorCode,
                    accountInfo.getActivity());
            Toast.makeText(accountInfo.getActivity(), message, Toast.LENGTH_SHORT).show();

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(accountInfo.getActivity(), R.string.modify_password_error,
                    Toast.LENGTH_SHORT).show();
        }
    }
}
