/*
 * Holds one shared update session. download() records the apk URL and title and asks the user
 * through a dialog, or with only a toast when useToast is set. showDownloadNotification builds the
 * ongoing notification views and then runs ApkDownloadTask on a new thread. That task, like the
 * other helper classes, reaches the private URL, progress, handler and cancel flag through the
 * static accessors. installApk hands a fixed file under the app's external files folder to the
 * system installer, and stopDownload raises the cancel flag and clears the app's notifications.
 */
package com.dradato.remote.update;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.dradato.remote.R;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.activity.MainActivity;

import java.io.File;

import unnamed.ApkDownloadTask;
import unnamed.UpdateCancelClickListener;
import unnamed.UpdateConfirmClickListener;
import unnamed.UpdateHandler;

public class UpdateManager {



	public static final String TAG = "UpdateManager";

	/**
	 * Created lazily on the first getInstance call and kept for the rest of the process.
	 */
	private static UpdateManager instance;
	
	
	private Context context;
	/* 下载安装包的网络路径 */
	private String apkUrl;
	private String title;

	private int progress;

	/* Show Notification */
	public 
	Notification notification;
	/**
	 * Null until inintNotificationUi runs; stopDownload checks for this before cancelling
	 * notifications.
	 */
	public 
	NotificationManager notificationManager;
	public 
	RemoteViews notificationView;

	private Dialog dialog;

	private boolean cancelled = false;

	private Thread downloadThread;

	/**
	 * Created once with the singleton and handed to the download task through getHandler.
	 */
	private Handler handler = new UpdateHandler(this);

	/**
	 * One runnable shared by every thread that startDownloadThread creates.
	 */
	private Runnable downloadRunnable = new ApkDownloadTask(this);

	/**
	 * When true, showUpdateDialog skips the dialog and only shows a toast; it changes only through
	 * setUseToast.
	 */
	private boolean useToast = false;

	private UpdateManager() {
	}

	// accessors for the unnamed helpers
	public static Context getContext(UpdateManager m) { return m.context; }
	public static int getProgress(UpdateManager m) { return m.progress; }
	public static void setProgress(UpdateManager m, int progress) { m.progress = progress; }
	public static void setUseToast(UpdateManager m, boolean useToast) { m.useToast = useToast; }
	public static String getApkUrl(UpdateManager m) { return m.apkUrl; }
	public static Handler getHandler(UpdateManager m) { return m.handler; }
	public static boolean isCancelled(UpdateManager m) { return m.cancelled; }
	public static void invokeShowNotification(UpdateManager m) { m.showDownloadNotification(); }
	public static void invokeInstallApk(UpdateManager m) { m.installApk(); }

	public static UpdateManager getInstance(final Context context) {
		if (instance == null) {
			instance = new UpdateManager();
		}
		// Runs on every call, so later dialogs, toasts and notifications use the context of the
		// most recent caller.
		instance.setContext(context);
		return instance;
	}

	public void setContext(final Context context) {
		this.context = context;
	}

	/**
	 * Stores the URL and title that the task and the notification use later, then prompts with the
	 * given message.
	 */
	public void download(String message, String apkUrl, String title) {
		this.apkUrl = apkUrl;
		if (DebugUtils.debug) {
			Log.d(TAG, "UpdateManager url : " + apkUrl);
		}
		this.title = title;
		showUpdateDialog(message);

	}

	private void showUpdateDialog(String message) {

		if (this.useToast) {
			Toast.makeText(context, context.getString(R.string.update_now_updating_message), Toast.LENGTH_SHORT).show();
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setTitle(R.string.update_dialog_title);
			builder.setMessage(message);
			builder.setPositiveButton(R.string.update_dialog_confirm, new UpdateConfirmClickListener(this));
			builder.setNegativeButton(R.string.update_dialog_cancel, new UpdateCancelClickListener(
					this));
			dialog = builder.create();
			dialog.show();
		}
	}

	private void showDownloadNotification() {

		if (DebugUtils.debug) {
			Log.d(TAG, "show download notification !");
		}

		// Builds the notification objects but does not post them here.
		inintNotificationUi();

		startDownloadThread();

	}

	/**
	 * Start the download thread, to download the apk file.
	 */
	private void startDownloadThread() {
		if (DebugUtils.debug) {
			Log.d(TAG, "download Apk");
		}
		// destory() (the main screen's end) leaves cancelled set: a new download starts uncancelled
		cancelled = false;
		downloadThread = new Thread(downloadRunnable);
		downloadThread.setPriority(Thread.MAX_PRIORITY);
		downloadThread.start();
	}

	/**
	 * Install the downloaded apk file.
	 */
	private void installApk() {
		// A missing file ends the call without any message.
		File apkfile = new File(context.getExternalFilesDir(null), "updatedemo/UpdateDemoRelease.apk");
		if (!apkfile.exists()) {
			return;
		}
		// the installer reads the file through the app's provider: file:// URIs fail from API 24
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setDataAndType(ApkFileProvider.uriFor(apkfile), "application/vnd.android.package-archive");
		// Grants the installer read access to the content URI for this intent.
		i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		context.startActivity(i);
	}

	public void inintNotificationUi() {
		notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// from API 26 a notification shows only on a channel
		notificationManager.createNotificationChannel(new NotificationChannel(TAG, context.getString(R.string.update_dialog_title), NotificationManager.IMPORTANCE_LOW));
		notification = new Notification.Builder(context, TAG).setSmallIcon(R.drawable.ic_launcher).setTicker(title)
				.setWhen(System.currentTimeMillis()).build();
		// Keeps the progress notification from being dismissed by the user.
		notification.flags = Notification.FLAG_NO_CLEAR | Notification.FLAG_ONGOING_EVENT;
		notificationView = new RemoteViews(context.getPackageName(), R.layout.notifation_content_view);
		notificationView.setTextViewText(R.id.text_notifiction_title, title);
		notification.contentView = notificationView;
		Intent notificationIntent = new Intent(context, MainActivity.class);
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// Tapping brings MainActivity forward with CLEAR_TOP. FLAG_IMMUTABLE meets the rule, from
		// API 31, that every PendingIntent declare its mutability.
		PendingIntent contentIntent = PendingIntent.getActivity(context, 1, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
		notification.contentIntent = contentIntent;
	}

	/**
	 * Destroy or stop the download process.
	 */
	public void destory() {
		// stopDownload overwrites this at once, so destory ends with cancelled set to true, the
		// same as stopDownload.
		cancelled = false;
		stopDownload();

	}

	public void stopDownload() {
		// Only raises the flag; this method does not interrupt the thread itself. cancelAll clears
		// every notification this app has posted, not only the download one.
		cancelled = true;
		if (notificationManager != null) {
			notificationManager.cancelAll();
		}
	}

}
