/*
 * Handles event 0, which hands a task and its result listener to the owning download process and
 * starts it. The message carries a Data object. A null task is reported to the listener as an
 * illegal-argument error, and the state is left unchanged.
 */
package oc.http;

import android.os.Message;

import oc.module.EventProcess;
import oc.module.ResultReporter;
import oc.module.ResultListener;
import unnamed.TempFileKey;

class EP_LoadTask extends EventProcess {
    private OCHttpDownloadProcess process;

    public EP_LoadTask(OCHttpDownloadProcess process) {
        // Event id 0 is the id that start() sends. Expected state 0 means the load is only
        // dispatched while the process is idle.
        super(0, 0);
        this.process = process;
    }

    @Override
    public void run(Message msg) {
        // A message whose obj is not a Data object is ignored without any report.
        if(msg.obj instanceof EP_LoadTask.Data){
            EP_LoadTask.Data data = (EP_LoadTask.Data) msg.obj;
            if(data.task != null){
                // 开始执行任务
                process.task = data.task;
                // Task and listener must be set before the state changes, so they are in place
                // when the switch to state 2 calls startDownload().
                process.listener = data.listener;

                // Loaded: through the prepare state into the run state, the only way from idle.
                process.setState(1);
                process.setState(2);
            }else{
                ResultReporter.reportIllegalArgumentError(data.listener, getEventId());
            }
        }
    }

	public static class Data {

		TempFileKey task;
		ResultListener listener;

		public Data(TempFileKey task, ResultListener listener) {
			this.task = task;
			this.listener = listener;
		}
	}
}
