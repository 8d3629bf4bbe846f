/*
 * Reports the outcome of a password retrieval request as a short toast, using the fragment held by
 * the ForgetPasswordClickListener that created it. Success shows a fixed success string; an error
 * is mapped through ErrorManager from the code in the error JSON.
 */
package unnamed;

import com.dradato.remote.R;
import android.util.Log;
import android.widget.Toast;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.account.GetPasswordFragment;
import com.dradato.remote.manager.ErrorManager;
import com.dradato.remote.services.DradatoServiceResultListener;

import org.json.JSONException;
import org.json.JSONObject;

class GetPasswordListener implements DradatoServiceResultListener {

    final ForgetPasswordClickListener listener;

    GetPasswordListener(ForgetPasswordClickListener listener){
        this.listener = listener;
    }

    @Override
    public void OnReponse(ResponseBase responseBase) {
        if(DebugUtils.debug){
            Log.d(GetPasswordFragment.TAG, "get password success - " + responseBase);
        }
        Toast.makeText(listener.fragment.getActivity(), R.string.get_password_succcess, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnError(String s) {
        if(DebugUtils.debug){
            Log.d(GetPasswordFragment.TAG, "get password error - " + s);
        }
        // Starts at 0 so that a reply which is not JSON, or which lacks errorCode, still reaches
        // ErrorManager with code 0 and still produces the toast.
        int errorCode = 0;
        try {
            errorCode = new JSONObject(s).getInt("errorCode");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Toast.makeText(listener.fragment.getActivity(), ErrorManager.getInstance().getErrorMessage(errorCode, listener.fragment.getActivity()),
            Toast.LENGTH_SHORT).show();
    }
}
