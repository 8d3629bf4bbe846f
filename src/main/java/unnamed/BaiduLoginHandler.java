/*
 * Receives the codes sent by BaiduAuthHandlerBridge and passes them on to a login listener: code 2
 * casts obj to the OAuth response for handleLoginResponse, code 1 calls onBaiduPanLoginFail, and
 * any other code is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.baidu.oauth.BaiduOAuth;
import com.calnolix.rapoosdk.account.util.UtilsBaiduPansContentProvider;

/**
 * Handler Listener.
 */
public final class BaiduLoginHandler extends Handler {
    /**
     * The listener.
     */
    final UtilsBaiduPansContentProvider.BaiduLoginListener listener;
    /**
     * Constructor.
     * @param listener Listener
     */
    public BaiduLoginHandler(UtilsBaiduPansContentProvider.BaiduLoginListener listener) {
        // The no-argument Handler constructor binds to the looper of the constructing thread,
        // which is then the thread that calls the listener.
        super();
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 2:
            final BaiduOAuth.BaiduOAuthResponse rsp = (BaiduOAuth.BaiduOAuthResponse) msg.obj;
            this.listener.handleLoginResponse(rsp);
            break;

        case 1:
            this.listener.onBaiduPanLoginFail();
            break;

        default:
            break;
        }
        super.handleMessage(msg);
    }
}
