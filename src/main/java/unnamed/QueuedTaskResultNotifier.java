/*
 * Delivers a queued task's result when run, passing the task's id and the stored bundle to the
 * result listener in the background data. The listener is called without a null check, so it must
 * be set before this runs.
 */
package unnamed;

import android.os.Bundle;

import com.calnolix.rapoosdk.module.BackgroundData;
import com.calnolix.rapoosdk.module.BackgroundEventQueneTask;

public class QueuedTaskResultNotifier implements Runnable {
    final BackgroundEventQueneTask task;
    final BackgroundData data;
    final Bundle bundle;

    public QueuedTaskResultNotifier(BackgroundEventQueneTask task, BackgroundData data, Bundle bundle) {
        this.task = task;
        this.data = data;
        this.bundle = bundle;
    }

    public void run() {
        this.data.resultListener.onReceiveResult(this.task.taskId, this.bundle);
    }
}
