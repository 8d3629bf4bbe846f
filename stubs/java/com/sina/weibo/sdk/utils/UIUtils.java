/* Stand-in for the Sina Weibo Android SDK (com.sina.weibo.sdk.utils.UIUtils). */
package com.sina.weibo.sdk.utils;

import android.content.Context;
import android.widget.Toast;

public class UIUtils {
	public static void showToast(Context context, String text, int duration) {
		if (context != null) {
			Toast.makeText(context, text, duration).show();
		}
	}
}
