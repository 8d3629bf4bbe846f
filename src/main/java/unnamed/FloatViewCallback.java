/*
 * Builds a static string table when the class loads and, per instance, keeps the context, window
 * manager, web view and close button it is given for a JavaScript callback of the push library.
 * The data argument is accepted but not stored.
 */
package unnamed;

import android.content.Context;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageButton;

import cn.jpush.android.data.d;
import cn.jpush.android.util.JavascriptCallback;
import cn.jpush.android.util.x;

final class FloatViewCallback implements JavascriptCallback
{
	/**
	 * Filled once by the static block below and not reassigned afterwards.
	 */
	private static final String[] STRINGS;
	private Context context = null;
	private WindowManager windowManager = null;
	private ImageButton closeButton = null;
	private WebView webView = null;

	static
	{
		// XOR-decode the string table
		String[] encoded = { "", "", "", "", "", "", "", "" };
		String[] decoded = new String[encoded.length];
		for (int n = 0; n < encoded.length; n++)
		{
			char[] chars = encoded[n].toCharArray();
			int index = 0;
			// Each character is XORed with a key picked by its index modulo 5, so the key pattern
			// repeats every five characters.
			do
			{
				int key;
				switch (index % 5)
				{
				case 0:
					key = 63;
					break;
				case 1:
					key = 2;
					break;
				case 2:
					key = 74;
					break;
				case 3:
					key = 105;
					break;
				default:
					key = 118;
					break;
				}
				chars[index] = (char) (key ^ chars[index]);
				index++;
			} while (index < chars.length);
			// Interning makes equal results share one String instance.
			decoded[n] = new String(chars).intern();
		}
		STRINGS = decoded;
	}

	public FloatViewCallback(Context context, d data, WindowManager windowManager, WebView webView,
			ImageButton closeButton)
	{
		x.b();
		this.context = context;
		this.windowManager = windowManager;
		this.webView = webView;
		this.closeButton = closeButton;
	}

	
}
