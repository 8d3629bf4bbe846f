package com.dradato.remote.Utils;

import android.content.Context;
import android.net.Uri;
import android.webkit.URLUtil;

import com.calnolix.rapoosdk.utils.UtilsString;
import com.dradato.oosa3.utility.NetUtility;
import com.talsavia.account.AccountControl;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CommonUtils {
	private static final String PREFS_PUSH = "jpush_setting";
	private static final String KEY_CAN_USE = "can_use";

	/**
	 * Thumbnail URL of a Qiniu image, e.g. mode 2 at 100x100.
	 */
	public static String convertToQiNiuUrl(String url, int mode, int width, int height) {
		return AccountControl.buildThumbnailUrl(url, mode, width, height);
	}

	public static String getMd5(String text) {
		return UtilsString.md5(text);
	}

	/**
	 * Whether the user left push on in the settings (on by default).
	 */
	public static boolean isJpushCanUse(Context context) {
		return context.getSharedPreferences(PREFS_PUSH, Context.MODE_PRIVATE).getBoolean(KEY_CAN_USE, true);
	}

	public static void setJpushCanUse(Context context, boolean canUse) {
		context.getSharedPreferences(PREFS_PUSH, Context.MODE_PRIVATE).edit().putBoolean(KEY_CAN_USE, canUse).commit();
	}

	public static String getWifiIpAddress(Context context) {
		return NetUtility.getWifiAddress(context);
	}

	/**
	 * A file name made safe as one path segment of a URL.
	 */
	public static String convertUrl(String name) {
		return Uri.encode(name);
	}

	public static String getDateString(long time, SimpleDateFormat format) {
		return format.format(new Date(time));
	}

	public static boolean checkIsUrl(String url) {
		return url != null && URLUtil.isNetworkUrl(url);
	}
}
