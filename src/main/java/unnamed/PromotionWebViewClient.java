/*
 * Keeps navigation inside the same WebView: each requested URL is loaded there, and returning true
 * tells the WebView the load was handled.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dradato.remote.promotion.PromotionWebActivity;

public class PromotionWebViewClient extends WebViewClient {

    final PromotionWebActivity activity;

    public PromotionWebViewClient(PromotionWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
