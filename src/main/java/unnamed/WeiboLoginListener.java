/*
 * Handles the outcome of Weibo authorization. On completion it parses a token from the bundle,
 * saves it with AccountCheck.saveWeiboToken and reads it back. A valid session locks input, shows
 * the progress dialog and logs in to the account service with the uid and token, and
 * WeiboLoginResultListener receives that result. An invalid session is only logged, while an
 * exception or a cancel shows a toast.
 */
package unnamed;

import com.dradato.remote.R;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.account.AccountCheck;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.utils.UIUtils;

public class WeiboLoginListener implements WeiboAuthListener {
    final AccountCheck activity;

    public WeiboLoginListener(AccountCheck activity) {
        this.activity = activity;
    }
    @Override
    public void onComplete(Bundle values) {
        Oauth2AccessToken mAccessToken = Oauth2AccessToken.parseAccessToken(values);
        AccountCheck.saveWeiboToken(activity, mAccessToken);
        // The validity check and the login call both use the token read back through
        // getWeiboToken, not the freshly parsed mAccessToken.
        if (AccountCheck.getWeiboToken(activity).isSessionValid()) {
            if (DebugUtils.debug) {
                Log.d(AccountCheck.TAG, "get weibo token");
            }
            // Input stays locked until WeiboLoginResultListener sets inputEnabled back to true on
            // success or on error.
            activity.inputEnabled = false;
            activity.progressDialog.setMessage(activity.getString(R.string.waiting_for_weibologin));
            activity.progressDialog.show();
            // The uid string is parsed to a long, e.g. "123456" becomes 123456L; a non-numeric uid
            // throws NumberFormatException here.
            activity.accountControl.loginWithWeibo(Long.parseLong(AccountCheck.getWeiboToken(activity).getUid()), AccountCheck.getWeiboToken(activity).getToken(), new WeiboLoginResultListener(this));
        }else {
            if (DebugUtils.debug) {
                Log.d(AccountCheck.TAG, "get weibo token invalidate");
            }
        }
    }

    @Override
    public void onWeiboException(WeiboException e) {
        UIUtils.showToast(activity, "Auth exception : " + e.getMessage(), Toast.LENGTH_SHORT);
    }

    @Override
    public void onCancel() {
        Toast.makeText(activity, R.string.account_weibo_auth_cancel, Toast.LENGTH_SHORT).show();
    }
}
