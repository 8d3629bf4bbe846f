/*
 * Click handler that holds a window manager, a web view and an image button. On every click it
 * passes all three, in that order, to the static method a of class q. The WebPageLauncher owner is
 * stored but not used by the click.
 */
package unnamed;

import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageButton;

final class WebOverlayClickListener implements View.OnClickListener {
    final ImageButton button;
    final WebPageLauncher owner;
    final WebView webView;
    final WindowManager windowManager;

    WebOverlayClickListener(WebPageLauncher webPageLauncher, WindowManager windowManager, WebView webView, ImageButton imageButton) {
        this.owner = webPageLauncher;
        this.windowManager = windowManager;
        this.webView = webView;
        this.button = imageButton;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        cn.jpush.android.api.q.a(this.windowManager, this.webView, this.button);
    }
}
