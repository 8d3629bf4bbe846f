package oc.module;

import android.os.Bundle;

/**
 * Receives the result of a module event or task. Errors come as a bundle holding
 * BaseModule.KEY_ERROR_CODE (see ResultReporter).
 */
public interface ResultListener {
	void onReceiveResult(int eventId, Bundle result);
}
