/*
 * Handles the avatar upload result for MainActivity. On success it shows a toast, notifies
 * HeadPhotoChangeListenerManager, and passes the account id and a converted avatar URL to
 * checkUpdateAvatar. On error it shows an error toast.
 */
package unnamed;

import com.dradato.remote.R;
import android.util.Log;
import android.widget.Toast;

import com.calnolix.rapoosdk.account.business.accounts.ResponseAccountInfoGet;
import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.Utils.CommonUtils;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.activity.HeadPhotoChangeListenerManager;
import com.dradato.remote.activity.MainActivity;
import com.talsavia.account.ResultListener;

/**
 * Implements ResultListener, not DradatoServiceResultListener like the other listeners.
 */
public class UpdateAvatarListener implements ResultListener {

    final MainActivity activity;

    public UpdateAvatarListener(
        MainActivity activity
    ){
        this.activity = activity;
    }

    @Override
    public void OnReponse(ResponseBase responseBase) {
        if (DebugUtils.debug) {
            Log.d("MainActivity", "update account avatar response : " + responseBase);
        }
        // The cast assumes that every success response is a ResponseAccountInfoGet; any other type
        // throws ClassCastException here.
        ResponseAccountInfoGet accountInfo = (ResponseAccountInfoGet) responseBase;
        Toast.makeText(activity, R.string.text_upload_avatar_ok, Toast.LENGTH_SHORT).show();
        HeadPhotoChangeListenerManager.getInstance().headPhotoChanged();
        // The account id is turned into a string with String.valueOf, and the avatar URL is
        // converted with the arguments 2, 100 and 100 before both are handed to checkUpdateAvatar.
        activity.checkUpdateAvatar(
            String.valueOf(accountInfo.accountId),
            CommonUtils.convertToQiNiuUrl(accountInfo.avatar, 2, 100, 100)
        );
    }

    @Override
    public void OnError(String s) {
        if (DebugUtils.debug) {
            Log.d("MainActivity", "update account avatar error : " + s);
        }
        Toast.makeText(activity, R.string.text_upload_avatar_error, Toast.LENGTH_SHORT).show();
    }
}
