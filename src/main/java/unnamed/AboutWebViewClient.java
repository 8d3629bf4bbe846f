/*
 * Web view client that loads every requested link in the same web view; returning true tells
 * WebView that the app has handled the navigation.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dradato.remote.setting.AboutFragment;

public class AboutWebViewClient extends WebViewClient {
	
	final AboutFragment fragment;

	public AboutWebViewClient(AboutFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView webView, String url) {
		webView.loadUrl(url);
		return true;
	}
}
