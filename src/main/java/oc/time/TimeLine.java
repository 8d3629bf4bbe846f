package oc.time;

import android.os.Handler;
import android.os.Looper;

import java.util.Timer;

import unnamed.TimeLineTask;

/**
 * Runs a value from a start to an end in [0, 1] over a duration, rate steps per second (see
 * TimeLineTask). Callbacks go through handler when set (the creating thread's looper, if any).
 */
public class TimeLine {
	static final Timer timer = new Timer("TimeLine", true);

	public Handler handler;
	private TimeLineTask task;

	public TimeLine() {
		if (Looper.myLooper() != null) {
			handler = new Handler();
		}
	}

	/**
	 * Stops the running line and starts a new one.
	 */
	public synchronized void start(float startValue, float endValue, int rate, int duration,
			Runnable onStep, Runnable onFinish) {
		stop();
		task = new TimeLineTask(this, startValue, endValue, rate, duration, onStep, onFinish);
		long period = Math.max(1, 1000 / Math.max(1, rate));
		timer.scheduleAtFixedRate(task, period, period);
	}

	/**
	 * The value stays where it was stopped.
	 */
	public synchronized void stop() {
		if (task != null) {
			task.cancel();
		}
	}

	/**
	 * Current value, 0 before the first start.
	 */
	public float getValue() {
		TimeLineTask t = task;
		return (t == null) ? 0.f : t.getCurrentValue();
	}
}
