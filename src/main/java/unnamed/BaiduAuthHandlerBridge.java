/*
 * Turns the callbacks of a Baidu OAuth login into messages on the given Handler, so the outcome is
 * handled on that handler's thread and not on the callback's thread. Code 2 carries the non-null
 * response in obj, and code 1 reports failure for an exception or a null response.
 * BaiduLoginHandler reads these same two codes.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.baidu.oauth.BaiduOAuth;
import com.baidu.oauth.BaiduOAuth;

/**
 * Handler Bridge Listener.
 */
public final class BaiduAuthHandlerBridge implements BaiduOAuth.OAuthListener {
    /**
     * The handler.
     */
    final Handler handler;

    /**
     * Constructor.
     * @param handler Handler
     */
    public BaiduAuthHandlerBridge(Handler handler){
        this.handler = handler;
    }

    @Override
    public void onException(String errorMessage) {
        // 1: login failed
        Message msg = handler.obtainMessage(1);
        handler.sendMessage(msg);
    }

    @Override
    public void onComplete(BaiduOAuth.BaiduOAuthResponse baiduOAuthResponse) {
        if (baiduOAuthResponse != null) {
            // 2: login succeeded, response attached
            Message msg = handler.obtainMessage(2, baiduOAuthResponse);
            handler.sendMessage(msg);
        } else {
            Message msg = handler.obtainMessage(1);
            handler.sendMessage(msg);
        }
    }

    @Override
    public void onCancel() {
        // A cancel is sent with the same code 1 as a failure, so the receiver cannot tell the two
        // apart.
        Message msg = handler.obtainMessage(1);
        handler.sendMessage(msg);
    }

}
