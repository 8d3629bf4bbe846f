package com.calnolix.rapoosdk.utils;

import android.content.Context;
import android.content.Intent;

import unnamed.DownloadHeartBeatTask;
import unnamed.DownloadProgressListener;

public class UtilsPackageManager {
	/** Broadcast, limited to this app, that carries the state of a download. */
	public static final String ACTION_DOWNLOAD_STATE = "com.calnolix.rapoosdk.action.DOWNLOAD_STATE";
	public static final String EXTRA_URL = "url";
	public static final String EXTRA_TARGET = "target";
	public static final String EXTRA_STARTED = "started";
	public static final String EXTRA_FINISHED = "finished";
	public static final String EXTRA_POSITION = "position";
	public static final String EXTRA_DURATION = "duration";

	/**
	 * State of one download as seen by whoever started it; the download thread keeps it current.
	 */
	public static class DownloadListenerData {
		public volatile boolean started;
		public volatile boolean finished;
		public volatile long position;
		public volatile long duration;
	}

	/**
	 * Downloads apkUrl into the file target, resuming what is already there. An incomplete
	 * download is tried again until downloadCount reaches downloadMaxCount. While it runs, the
	 * state is broadcast once per heartbeat and on every change.
	 */
	public static class MyDownLocadThread extends Thread {
		/** Milliseconds between two state broadcasts of the heartbeat. */
		public static final long HEART_BEAT_INTERVAL = 1000;

		public final String apkUrl;
		public final String target;
		public volatile boolean started;
		public volatile boolean finished;
		public volatile long position;
		public volatile long duration;
		public int downloadCount = 0;
		public int downloadMaxCount = 3;
		final Context context;
		final DownloadListenerData listenerData;
		final DownloadHeartBeatTask heartBeatTask;

		/**
		 * listenerData may be null when the caller only listens to the broadcasts.
		 */
		public MyDownLocadThread(Context context, String apkUrl, String target, DownloadListenerData listenerData) {
			this.context = context;
			this.apkUrl = apkUrl;
			this.target = target;
			this.listenerData = (listenerData != null) ? listenerData : new DownloadListenerData();
			this.heartBeatTask = new DownloadHeartBeatTask(this, context, HEART_BEAT_INTERVAL);
		}

		public static DownloadHeartBeatTask getHeartBeatTask(MyDownLocadThread thread) {
			return thread.heartBeatTask;
		}

		/**
		 * Sends ACTION_DOWNLOAD_STATE with the thread's state to this app's receivers. Does nothing
		 * without a context.
		 */
		public static void notifyDownloadState(MyDownLocadThread thread) {
			if (thread.context == null)
				return;
			Intent intent = new Intent(ACTION_DOWNLOAD_STATE);
			intent.setPackage(thread.context.getPackageName());
			intent.putExtra(EXTRA_URL, thread.apkUrl);
			intent.putExtra(EXTRA_TARGET, thread.target);
			intent.putExtra(EXTRA_STARTED, thread.started);
			intent.putExtra(EXTRA_FINISHED, thread.finished);
			intent.putExtra(EXTRA_POSITION, thread.position);
			intent.putExtra(EXTRA_DURATION, thread.duration);
			thread.context.sendBroadcast(intent);
		}

		@Override
		public void run() {
			UtilsNet.downloadUrlResource(apkUrl, target, true, new DownloadProgressListener(this, listenerData));
		}
	}
}
