package oc.service.helper;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import oc.module.EventProcess;
import oc.module.ResultListener;
import oc.module.ResultReporter;
import oc.service.connection.OCServiceConnection;

import unnamed.ResultDispatchRunnable;

/**
 * Event process of an OCServiceHelper: onProcess does the call on a connection; eventKey names
 * the helper's time event that guards it (unnamed.TimeoutRetryRunnable). Results reach the
 * listener on the main thread.
 */
public abstract class OCServiceHelperBasicEventProcess extends EventProcess {
	public final OCServiceHelper mHelper;

	public OCServiceHelperBasicEventProcess(OCServiceHelper helper, int eventId, int expectedState) {
		super(eventId, expectedState);
		mHelper = helper;
	}

	public abstract void onProcess(Data data, OCServiceConnection connection, String eventKey);

	public void reportTimeoutError(ResultListener listener) {
		postResult(listener, ResultReporter.buildError(ResultReporter.ERROR_TIMEOUT, "Service timeout"));
	}

	public void reportConnectionError(ResultListener listener) {
		postResult(listener, ResultReporter.buildError(ResultReporter.ERROR_CONNECTION, "Service connection failed"));
	}

	public void postResult(ResultListener listener, Bundle result) {
		if (listener != null) {
			new Handler(Looper.getMainLooper()).post(new ResultDispatchRunnable(this, listener, result));
		}
	}

	/**
	 * One call: the listener its result goes to.
	 */
	public static class Data {
		public ResultListener mListener;

		public Data(ResultListener listener) {
			mListener = listener;
		}
	}
}
