package oc.time;

import android.os.Handler;
import android.os.Looper;

import java.util.Timer;

import unnamed.TimeTriggerTask;

/**
 * One-shot timer holding at most one pending action: start replaces it, clear drops it. The
 * action runs through handler when set (the creating thread's looper, if it has one), otherwise
 * on the shared timer thread.
 */
public class TimeTrigger {
	static final Timer timer = new Timer("TimeTrigger", true);

	public Handler handler;
	private TimeTriggerTask task;

	public TimeTrigger() {
		if (Looper.myLooper() != null) {
			handler = new Handler();
		}
	}

	public synchronized void start(int ms, Runnable action) {
		clear();
		task = new TimeTriggerTask(this, ms, action);
		timer.schedule(task, Math.max(0, ms));
	}

	/**
	 * Also removes an action already posted to the handler but not yet run.
	 */
	public synchronized void clear() {
		if (task != null) {
			task.cancel();
			if (handler != null && task.action != null) {
				handler.removeCallbacks(task.action);
			}
			task = null;
		}
		timer.purge();
	}
}
