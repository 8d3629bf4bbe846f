/*
 * Stand-in for the Tencent QQ open SDK (com.tencent.tauth.Tencent): a plain sign-in with no
 * network. login() completes on the main thread for this device's own test identity (an openid
 * made from the device id, a fresh access token), or reports cancel when userCancels is set.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.tencent.connect.auth.QQToken;

import java.security.MessageDigest;
import java.security.SecureRandom;

import org.json.JSONObject;

public class Tencent {
	/** Set to make the next sign-ins end as if the user backed out of QQ. */
	public static boolean userCancels = false;

	private final Context context;
	private final QQToken token;

	private Tencent(String appId, Context context) {
		this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		token = new QQToken();
	}

	public static Tencent createInstance(String appId, Context context) {
		return new Tencent(appId, context);
	}

	public int login(Activity activity, String scope, final IUiListener listener) {
		final JSONObject response = new JSONObject();
		try {
			byte[] raw = new byte[16];
			new SecureRandom().nextBytes(raw);
			response.put("ret", 0);
			response.put("openid", hex(MessageDigest.getInstance("MD5").digest(("qq:" + deviceId()).getBytes("UTF-8"))).toUpperCase());
			response.put("access_token", hex(raw).toUpperCase());
			response.put("expires_in", "7776000");
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (userCancels) {
					listener.onCancel();
					return;
				}
				token.setOpenId(response.optString("openid"));
				token.setAccessToken(response.optString("access_token"), response.optString("expires_in"));
				listener.onComplete(response);
			}
		});
		return 0;
	}

	public boolean isSessionValid() {
		return token.isSessionValid();
	}

	public String getAccessToken() {
		return token.getAccessToken();
	}

	public String getOpenId() {
		return token.getOpenId();
	}

	public QQToken getQQToken() {
		return token;
	}

	private String deviceId() {
		String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		return id != null ? id : android.os.Build.MODEL;
	}

	private static String hex(byte[] bytes) {
		StringBuilder sb = new StringBuilder();
		for (byte b : bytes) {
			sb.append(String.format("%02x", b & 0xff));
		}
		return sb.toString();
	}
}
