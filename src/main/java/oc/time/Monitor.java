package oc.time;

import android.os.Handler;
import android.os.Looper;

import unnamed.TriggerRunnable;

/**
 * Calls mActions.onTriggered(taskId) after a delay, on the creating thread's looper (the main
 * looper if it has none).
 */
public class Monitor {
	public interface Actions {
		void onTriggered(int taskId);
	}

	public final Actions mActions;
	private final Handler handler;

	public Monitor(Actions actions) {
		mActions = actions;
		handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
	}

	public void trigger(int taskId, long delayMillis) {
		handler.postDelayed(new TriggerRunnable(this, taskId), delayMillis);
	}

	public void clear() {
		handler.removeCallbacksAndMessages(null);
	}
}
