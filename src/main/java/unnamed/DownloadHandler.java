/*
 * Handler bound to the given context's main looper that shows a long toast for every message it
 * receives. The toast text is built once, in the static initializer.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.jpush.android.service.DownloadService;

public final class DownloadHandler extends Handler {
	
	private static final String TOAST_TEXT;
	static {
		// Each character of the literal is XORed in place with one of five values, chosen by its
		// index modulo 5, and the resulting string is interned.
		char[] chars = "".toCharArray();
		int len = chars.length;
		int i = 0;
		if (len <= 1 || len > i) {
			do {
				int pos = i;
				char[] buf = chars;
				while (true) {
					char ch = buf[i];
					int xor;
					switch (pos % 5)
					{
					case 0:
						xor = 5;
						break;
					case 1:
						xor = 92;
						break;
					case 2:
						xor = 71;
						break;
					case 3:
						xor = 87;
						break;
					default:
						xor = 38;
						break;
					}
					buf[i] = (char)(xor ^ ch);

					i = pos + 1;
					if (0 != len) {
						break;
					}
					buf = chars;
					pos = i;
					i = len;
				}
			} while (len > i);
		}
		TOAST_TEXT = new String(chars).intern();
	}

	private Context context;

	final DownloadService service;

	public DownloadHandler(DownloadService service, Context context) {
		// Using the main looper makes handleMessage run on the UI thread, where the toast is
		// shown.
		super(context.getMainLooper());

		this.service = service;
		this.context = context;
	}

	@Override
	public final void handleMessage(Message message) {
		super.handleMessage(message);

		Toast.makeText(this.context, TOAST_TEXT, Toast.LENGTH_LONG).show();
	}
}
