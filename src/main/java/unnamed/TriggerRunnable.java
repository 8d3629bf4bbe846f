/*
 * Runnable that reports its task id to the monitor's mActions.onTriggered when run.
 */
package unnamed;

import oc.time.Monitor;

public class TriggerRunnable implements Runnable{
	final Monitor mMonitor;
	private final int mTaskId;
	public TriggerRunnable(Monitor monitor_, int taskId){
		mMonitor = monitor_;
		mTaskId = taskId;
	}
	
	@Override
	public void run() {
		mMonitor.mActions.onTriggered(mTaskId);
	}
}
