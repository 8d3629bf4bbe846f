/*
 * Handles the reply to the account coupon request from MainActivity. A success opens
 * CouponRequestActivity with the response text under the MESSAGE extra; an error is turned into a
 * message for the user and shown as a long toast.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.R;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.manager.ErrorManager;
import com.dradato.remote.rolecenter.CouponRequestActivity;
import com.dradato.remote.services.DradatoServiceResultListener;

import org.json.JSONObject;

public class CouponRequestListener implements DradatoServiceResultListener {

    final MainActivity activity;

    public CouponRequestListener(
        MainActivity activity
    ){
        this.activity = activity;
    }

    @Override
    public void OnReponse(ResponseBase responseBase) {
        if (DebugUtils.debug) {
            Log.d("MainActivity", "requestAccountCoupon OnReponse " + responseBase.getClass());
        }
        // The whole response is passed as its toString text, so CouponRequestActivity receives a
        // string rather than the response object.
        Intent requestIntent = new Intent(activity, CouponRequestActivity.class);
        requestIntent.putExtra("MESSAGE", responseBase.toString());
        activity.startActivity(requestIntent);
    }

    @Override
    public void OnError(String msg) {
        if (DebugUtils.debug) {
            Log.d("MainActivity", "requestAccountCoupon error " + msg);
        }
        // Any parse or lookup failure falls back to the server error text.
        String message = null;
        // msg must be JSON holding an integer errorCode; for msg {"errorCode":5} the code 5 is
        // looked up through ErrorManager with the activity as context.
        try {
            int errorCode = new JSONObject(msg).getInt("errorCode");
            message = ErrorManager.getInstance().getErrorMessage(errorCode, activity);
        } catch (Exception e) {
            e.printStackTrace();
            message = activity.getString(R.string.error_server);
        }
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}
