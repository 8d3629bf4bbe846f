/*
 * Keeps link navigation inside the same WebView: each clicked URL is loaded into the view here,
 * and returning true stops the system from handing it to another app or browser.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dradato.remote.account.GetPasswordFragment;

public class PasswordWebViewClient extends WebViewClient {
    final GetPasswordFragment fragment;

    public PasswordWebViewClient(GetPasswordFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        //设置本来的WebView不要跳转
        view.loadUrl(url);
        return true;
    }
}
