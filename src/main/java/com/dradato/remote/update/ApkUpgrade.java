package com.dradato.remote.update;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.text.format.Formatter;
import android.widget.Toast;

import com.calnolix.oopass.core.OoPassException;
import com.calnolix.oopass.product.ProductClient;
import com.calnolix.oopass.product.UpgradeApk;
import com.dradato.remote.R;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Locale;

public class ApkUpgrade {
	public static final int CONNECT_TIMEOUT = 30000;
	public static final String ACTION_DOWNLOAD = "intent.action.FLASH_DOWNLOAD";

	/**
	 * The current progress of the download.
	 */
	public static final String EXTRA_CURRENT_PROGRESS = "current_progress";
	/**
	 * The max progress of the download.
	 */
	public static final String EXTRA_MAX_PROGRESS = "max_progress";
	/**
	 * The flag to represent if the download has finished.
	 * <d>true</d> for download has finished,
	 * <d>false</d> for not.
	 */
	public static final String EXTRA_IS_FINISHED = "finished";
	/**
	 * Extra is cancel, true or false.
	 */
	public static final String EXTRA_CANCEL = "cancel";
	/**
	 * Extra is download success, true or false.
	 */
	public static final String EXTRA_SUCCESS = "success";

	public static final String HTTP_CONTENT_LENGTH = "Content-Length";

	public static final String APK_TEMP_NAME = "938749303879493873";

	public static final String APK_TEMP_FOLDER = Environment
			.getExternalStorageDirectory() + "/Android/data";
	public static final String APK_TEMP_PATH = APK_TEMP_FOLDER + "/"
			+ APK_TEMP_NAME;

	/**
	 * The minimal time between the notification refresh.
	 */
	public static final int NOTIFICATION_MIN_REFRESH_PERIOD = 300;

	/**
	 * Check the application version, for update.
	 * When there's a new version available, a window will popup
	 * to ask for user confirm.
	 * 
	 * @param context
	 * 			      The context to be used.
	 * @param silentMode
	 *                true to show a toast message informing the user that
	 *                the application version is the last one when no new
	 *                version is available.
	 * @return true for a new version for upgrade is available, otherwise false.
	 */
	public static boolean checkVesion(Context context, boolean silentMode) {
		boolean result = false;
		if (checkWifiConnection(context)) {
			ProductClient product = new ProductClient(context);
			UpgradeApk apkInfo = null;
			try {
				apkInfo = product.getNewVersion();
			} catch (OoPassException exception) {
				// if update detect failed, just ignore
				return result;
			}
			if (apkInfo != null) {
				promptUpgrade(context, apkInfo);
				result = true;
			} else {
				if (silentMode) {
					Toast.makeText(context,
							R.string.update_current_is_last_version_message,
							Toast.LENGTH_SHORT).show();
				}
			}
		}
		return result;
	}

	/**
	 * Prompting to confirm a new version to upgrade,
	 * by popping up a window to do the confirmation.
	 * 
	 * @param context
	 * 				   The context to be used.
	 * @param apkInfo
	 * 				   Upgrade apk infomation.
	 */
	private static void promptUpgrade(Context context, UpgradeApk apkInfo) {
		// Check the remote apk file size first.
		String url = apkInfo.getUrl();
		int length = 0;
		try {
			URL remoteUrl = new URL(url);
			URLConnection connection = remoteUrl.openConnection();
			connection.setConnectTimeout(CONNECT_TIMEOUT);
			connection.connect();
			length = connection.getHeaderFieldInt(HTTP_CONTENT_LENGTH, -1);
			if (connection instanceof HttpURLConnection) {
				((HttpURLConnection) connection).disconnect();
			}
			if (length == 0) {
				// do not download empty file...
				return;
			}
		} catch (MalformedURLException malformedException) {
		} catch (IOException exception) {
		} catch (IllegalArgumentException argumentException) {
		}
		StringBuffer contentBuffer = new StringBuffer();
		contentBuffer.append(
				context.getString(R.string.update_version_detected_message,
						apkInfo.getVersionName())).append("\r\n");
		contentBuffer.append(
				context.getString(R.string.update_version_file_size_message,
						Formatter.formatFileSize(context, length)))
				.append("\r\n");
		contentBuffer.append(apkInfo.getDescription());
		UpdateManager manager = UpdateManager.getInstance(context);
		manager.download(
				contentBuffer.toString(),
				url,
				context.getResources().getString(R.string.app_name) + " "
						+ apkInfo.getVersionName());
	}

	/**
	 * Detect current connected network.
	 * 
	 * @param context
	 *            The context to be used.
	 * @return
	 * 		true for it's wifi, otherwise false.
	 * 		<b>Attention: mobile 3g network will return false.</b>
	 */
	public static boolean checkWifiConnection(Context context) {
		ConnectivityManager connectivity = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = connectivity.getActiveNetworkInfo();
		if (info != null && info.isConnected()) {
			String typeName = info.getTypeName();
			if (typeName.toLowerCase(Locale.US).equals("wifi")) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}

}
