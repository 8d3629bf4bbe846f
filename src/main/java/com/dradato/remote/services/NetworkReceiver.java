package com.dradato.remote.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Keeps whether the phone has a network (CONNECTIVITY_CHANGE); cloud requests are not sent
 * without one.
 */
public class NetworkReceiver extends BroadcastReceiver {
	private static boolean networkEnable = true;

	public static void setNetworkEable(boolean enable) {
		networkEnable = enable;
	}

	public static boolean isNetworkEnable() {
		return networkEnable;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		setNetworkEable(info != null && info.isAvailable());
	}
}
