/*
 * Carries one background job between the modules and their event processes: the work to run, the
 * delay between repeats, where the result goes, and a listener whose cancel flag stops a repeating
 * job. A default-constructed instance has no work and no result listener, and the queue and
 * heart-beat event processes check for both before running or reporting.
 */
package com.calnolix.rapoosdk.module;

import oc.module.ResultListener;
import android.util.Log;
import com.calnolix.rapoosdk.utils.UtilsDebug;

public class BackgroundData {
	public BackgroundRunnable background;
	/**
	 * Milliseconds that BackgroundEventHeartBeatTask waits before queuing the next run; the
	 * shorter constructors set it to 0.
	 */
	public long delay;
	public BackgroundData.OnBackgroundListener onBackgroundListener = new BackgroundData.OnBackgroundListener();
    public ResultListener resultListener;
    
    public BackgroundData(ResultListener resultListener, BackgroundRunnable background, long delay) {
        this.background = background;
        this.resultListener = resultListener;
        this.delay = delay;
    }
    
    public BackgroundData(ResultListener resultListener, BackgroundRunnable background) {
        this(resultListener, background, 0);
    }
    
    public BackgroundData() {
        this(null, null);
    }

	public static class OnBackgroundListener {
		final String tag = BackgroundData.OnBackgroundListener.class.getName();
		boolean canceled = false;

		public void onStart() {
			if (UtilsDebug.debug) Log.d(tag, "onStart");
		};

		public void onProgress(long downloadSize, long total) {
		};

		public void onFinished(String msg) {
			if (UtilsDebug.debug) Log.d(tag, "onFinished" + msg);
		};

		/**
		 * The flag is never cleared by this class, and the heart-beat task reads it through
		 * isCanceled to stop rescheduling.
		 */
		public final void cancel() {
			if (UtilsDebug.debug) Log.d(tag, "cancel" + canceled);
			canceled = true;
		};

		public final boolean isCanceled() {
			return canceled;
		}

		public boolean checkStop() {
			return false;
		}

		public long progressInterval() {
			return 200;
		}
	}
}
