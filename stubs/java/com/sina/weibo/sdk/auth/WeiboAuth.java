/*
 * Stand-in for the Sina Weibo Android SDK (com.sina.weibo.sdk.auth.WeiboAuth): a plain sign-in
 * with no network. anthorize() completes on the main thread for this device's own test identity
 * (a numeric uid made from the device id, a fresh token), or reports cancel when userCancels is set.
 */
package com.sina.weibo.sdk.auth;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.security.SecureRandom;

public class WeiboAuth {
	/** Set to make the next sign-ins end as if the user backed out of Weibo. */
	public static boolean userCancels = false;

	private final Context context;
	private final String appKey;

	public WeiboAuth(Context context, String appKey, String redirectUrl, String scope) {
		this.context = context;
		this.appKey = appKey;
	}

	public void anthorize(final WeiboAuthListener listener) {
		String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		final Bundle values = new Bundle();
		values.putString("uid", String.valueOf(1000000000L + ((device != null ? device : android.os.Build.MODEL).hashCode() & 0x7fffffffL)));
		values.putString("access_token", "2.00" + Long.toHexString(new SecureRandom().nextLong()) + appKey.hashCode());
		values.putString("expires_in", "157679999");
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (userCancels) {
					listener.onCancel();
				} else {
					listener.onComplete(values);
				}
			}
		});
	}
}
