package com.dradato.remote.promotion;

import android.os.Bundle;
import android.webkit.WebView;

import com.dradato.remote.R;
import com.dradato.remote.activity.AnimActivity;

import unnamed.PromotionWebCloseListener;
import unnamed.PromotionWebViewClient;

/**
 * Shows a promotion's web page (extra "load_url") in a WebView that keeps every link inside
 * itself; the close button finishes it.
 */
public class PromotionWebActivity extends AnimActivity {

    public static final String LOAD_URL = "load_url";

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_promotion_webview);

        findViewById(R.id.menu).setOnClickListener(new PromotionWebCloseListener(this));

        webView = (WebView) findViewById(R.id.promotion_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new PromotionWebViewClient(this));

        // Without a URL the page stays blank.
        String url = getIntent().getStringExtra(LOAD_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first, as links open inside the same WebView.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
