/*
 * Stand-in for the Umeng analytics SDK (com.umeng.analytics.MobclickAgent): the app only marks
 * when a screen comes to the front and leaves it. Nothing is sent anywhere; each visit is logged.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
	private static final String TAG = "MobclickAgent";
	private static String resumed;
	private static long resumedAt;

	public static synchronized void onResume(Context context) {
		resumed = context.getClass().getName();
		resumedAt = System.currentTimeMillis();
	}

	public static synchronized void onPause(Context context) {
		String name = context.getClass().getName();
		if (name.equals(resumed)) {
			Log.d(TAG, "page " + name + " shown " + (System.currentTimeMillis() - resumedAt) + " ms");
			resumed = null;
		}
	}
}
