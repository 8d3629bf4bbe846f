/*
 * Runnable that delivers a result bundle to a ResultListener; the event id is read from the helper
 * when it runs, not when it is built.
 */
package unnamed;

import android.os.Bundle;

import oc.module.ResultListener;
import oc.service.helper.OCServiceHelperBasicEventProcess;

public class ResultDispatchRunnable implements Runnable {
	final private Bundle bundle;
	final private ResultListener listener;
	final OCServiceHelperBasicEventProcess helper;
	public ResultDispatchRunnable(OCServiceHelperBasicEventProcess helper_, ResultListener listener_, Bundle bundle_){
		helper = helper_;
		listener = listener_;
		bundle = bundle_;
	}
	
	@Override
	public void run() {
		listener.onReceiveResult(helper.getEventId(), bundle);
	}
}
