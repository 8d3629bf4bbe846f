/*
 * Shows a web page for a push notification. run() returns at once unless the notification is a
 * cn.jpush.android.data.s whose f() returns true; it then creates a WebView and a close
 * ImageButton and passes them with the WindowManager to cn.jpush.android.api.q.a. It configures
 * the WebView, adds the script bridge on API 17 and later plus a client, loads the page only when
 * it has the required prefix, and wires the close button to a WebOverlayClickListener over the
 * same views. The four strings it needs are held in lookupStrings, built once by the static
 * initializer.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;

/**
 * 网页通知的显示任务
 */
public final class WebPageLauncher implements Runnable {
	
	final cn.jpush.android.data.d notification;
	final Context context;
	
	/**
	 * 构造函数，初始化
	 * 
	 * @param notification
	 * @param context
	 */
	public WebPageLauncher(cn.jpush.android.data.d notification,
			Context context) {
		this.notification = notification;
		this.context = context;
	}
	
	@Override
	public final void run() {
		// 条件判断
		if (!(notification instanceof cn.jpush.android.data.s)
				|| !notification.f()) {
			// The early check also ensures that the cast below succeeds.
			cn.jpush.android.util.x.e();
			return;
		}
		// 得到通知
		cn.jpush.android.data.s notif = (cn.jpush.android.data.s) notification;
		cn.jpush.android.util.x.b();
		// 得到网址字符串
		String page = notif.a;
		// 得到windowManager
		WindowManager windowManager = (WindowManager) context
				.getSystemService(lookupStrings[0]);
		// WebView
		WebView webView = new WebView(context);
		// 关闭按钮
		ImageButton closeButton = new ImageButton(context);
		// 设置
		cn.jpush.android.api.q.a(context, windowManager, webView, closeButton);
		// 关闭水平滚动条
		webView.setHorizontalScrollBarEnabled(false);
		// 关闭垂直滚动条
		webView.setVerticalScrollBarEnabled(false);
		// 滚动条消失
		webView.setScrollbarFadingEnabled(true);
		// 设置滚动条样式
		webView.setScrollBarStyle(android.view.View.SCROLLBARS_OUTSIDE_OVERLAY);
		WebSettings webSettings = webView.getSettings();
		// 开启JS
		webSettings.setJavaScriptEnabled(true);
		// 设置解码格式
		webSettings.setDefaultTextEncodingName(lookupStrings[1]);
		// 设置缩放
		webSettings.setSupportZoom(true);
		// 设置缓存模式
		webSettings.setCacheMode(android.webkit.WebSettings.LOAD_NO_CACHE);
		// JavaScript interface, only from 4.2 (API 17) on: before it, page script reaches any
		// Java method of the bridge through reflection.
		if (android.os.Build.VERSION.SDK_INT >= 17)
			webView.addJavascriptInterface(new FloatViewCallback(context,
					notification, windowManager, webView, closeButton),
					lookupStrings[3]);

		webView.setWebViewClient(new cn.jpush.android.ui.f(notification));
		// 网址非空且前缀匹配时加载
		if (!TextUtils.isEmpty(page) && page.startsWith(lookupStrings[2])) {
			// Reached only for a non-empty page that has the lookupStrings[2] prefix; otherwise
			// the WebView stays empty while the close button is still wired.
			webView.loadUrl(page);
		}
		// 设置关闭按钮的监听
		closeButton.setOnClickListener(new WebOverlayClickListener(this,
				windowManager, webView, closeButton));
	}

	/**
	 * Index 0 is used as the system service name, 1 as the default text encoding, 2 as the
	 * required page prefix and 3 as the bridge name.
	 */
	private static final String[] lookupStrings;

	// 解码字符串常量表
	static {
		String[] strings = new String[4];
		String encoded = "";
		int stage = -1;
		String[] result = strings;
		int index = 0;
		decode: while (true) {
			char[] chars = encoded.toCharArray();
			int length = chars.length;
			int pos;
			int decodeDone;
			if (length <= 1) {
				pos = 0;
				decodeDone = 0;
			} else {
				pos = 0;
				decodeDone = 1;
			}
			while (true) {
				if (decodeDone == 0) {
					int keyIndex = pos;
					char[] buffer = chars;
					while (true) {
						char ch = buffer[pos];
						int key;
						// The key cycles through five values by position; for example, position 7
						// takes 7 % 5 = 2 and so key 4.
						switch (keyIndex % 5) {
						case 0:
							key = 41;
							break;
						case 1:
							key = 106;
							break;
						case 2:
							key = 4;
							break;
						case 3:
							key = 70;
							break;
						default:
							key = 28;
							break;
						}
						buffer[pos] = (char) (key ^ ch);
						pos = keyIndex + 1;
						if (length != 0) {
							break;
						}
						buffer = chars;
						keyIndex = pos;
						pos = length;
					}
					decodeDone = 1;
					continue;
				}
				if (length <= pos) {
					String value = new String(chars).intern();
					// Stages run −1, 0, 1, 2 and fill slots 0 to 3 in order; only the last stage
					// publishes the array into lookupStrings.
					switch (stage) {
					case 0:
						strings[index] = value;
						encoded = "";
						index = 2;
						strings = result;
						stage = 1;
						continue decode;
					case 1:
						strings[index] = value;
						index = 3;
						strings = result;
						encoded = "";
						stage = 2;
						continue decode;
					case 2:
						strings[index] = value;
						lookupStrings = result;
						break decode;
					default:
						strings[index] = value;
						encoded = "";
						index = 1;
						strings = result;
						stage = 0;
						continue decode;
					}
				}
				decodeDone = 0;
			}
		}
	}
	
}
