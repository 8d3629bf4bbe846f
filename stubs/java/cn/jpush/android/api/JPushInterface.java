/*
 * Stand-in for the JPush SDK (cn.jpush.android.api.JPushInterface): plain, no network. It keeps
 * what the app sets (the alias, the tags and whether push is stopped) in its own preferences, as
 * the SDK keeps them across starts, and answers alias calls on the main thread as the SDK's
 * service does. The broadcasts the SDK sends (ACTION_*, with the EXTRA_* keys) reach the app's
 * receiver the usual way: an Intent with the action and the app's package as category.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class JPushInterface {
	public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
	public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
	public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
	public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
	public static final String ACTION_RICHPUSH_CALLBACK = "cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK";
	public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION";

	public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
	public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
	public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
	public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
	public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
	public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";

	private static final String TAG = "JPush";
	private static final String PREFS = "jpush_standin";
	private static boolean debug;

	private static SharedPreferences prefs(Context context) {
		return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	public static void setDebugMode(boolean debugMode) {
		debug = debugMode;
	}

	/** The SDK registers the device with its server here; there is no server, so it only logs. */
	public static void init(Context context) {
		if (debug) Log.d(TAG, "init, stopped: " + isPushStopped(context));
	}

	public static boolean isPushStopped(Context context) {
		return prefs(context).getBoolean("stopped", false);
	}

	public static void stopPush(Context context) {
		prefs(context).edit().putBoolean("stopped", true).commit();
		if (debug) Log.d(TAG, "push stopped");
	}

	public static void resumePush(Context context) {
		prefs(context).edit().putBoolean("stopped", false).commit();
		if (debug) Log.d(TAG, "push resumed");
	}

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}

	/**
	 * A null alias or null tags leave the kept value as it is; the callback is told on the main
	 * thread, after this returns.
	 */
	public static void setAliasAndTags(Context context, final String alias, final Set<String> tags,
			final TagAliasCallback callback) {
		SharedPreferences.Editor edit = prefs(context).edit();
		if (alias != null) {
			edit.putString("alias", alias);
		}
		if (tags != null) {
			edit.putStringSet("tags", new HashSet<String>(tags));
		}
		edit.commit();
		if (callback != null) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					callback.gotResult(0, alias, tags);
				}
			});
		}
	}

	/** The SDK reports the open to its server; here it is only logged. */
	public static void reportNotificationOpened(Context context, String msgId) {
		Log.d(TAG, "notification opened: " + msgId);
	}
}
