/*
 * Delivers a heartbeat task's result when run, passing the task's id and the stored bundle to the
 * result listener in the background data. run does not check that listener for null, so it must be
 * set beforehand.
 */
package unnamed;

import android.os.Bundle;

import com.calnolix.rapoosdk.module.BackgroundData;
import com.calnolix.rapoosdk.module.BackgroundEventHeartBeatTask;

public class HeartBeatResultNotifier implements Runnable {
    final BackgroundEventHeartBeatTask task;
    final BackgroundData data;
    final Bundle bundle;

    public HeartBeatResultNotifier(BackgroundEventHeartBeatTask task, BackgroundData data, Bundle bundle) {
        this.task = task;
        this.data = data;
        this.bundle = bundle;
    }

    public void run() {
        this.data.resultListener.onReceiveResult(this.task.taskId, this.bundle);
    }
}
