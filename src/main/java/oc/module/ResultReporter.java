package oc.module;

import android.os.Bundle;

import unnamed.BaseModule;

/**
 * Builds error bundles and hands them to a ResultListener on the calling thread. A null listener
 * is skipped.
 */
public class ResultReporter {
	public final static String KEY_ERROR_MESSAGE = "k2";

	// 0 and 1 are BaseModule.ERROR_NO_ERROR and ERROR_EXCEPTION
	public final static int ERROR_ILLEGAL_ARGUMENT = 2;
	public final static int ERROR_TIMEOUT = 3;
	public final static int ERROR_NETWORK = 4;
	public final static int ERROR_CONNECTION = 5;

	public static Bundle buildError(int errorCode, String message) {
		Bundle bundle = new Bundle();
		bundle.putInt(BaseModule.KEY_ERROR_CODE, errorCode);
		bundle.putString(KEY_ERROR_MESSAGE, message);
		return bundle;
	}

	public static void reportError(int errorCode, String message, ResultListener listener, int eventId) {
		if (listener != null) {
			listener.onReceiveResult(eventId, buildError(errorCode, message));
		}
	}

	public static void reportIllegalArgumentError(ResultListener listener, int eventId) {
		reportError(ERROR_ILLEGAL_ARGUMENT, "Illegal argument", listener, eventId);
	}
}
