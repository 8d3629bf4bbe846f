/*
 * A ResultListener that ignores every result it receives, whatever the task id, and whether or not
 * the bundle is null.
 */
package unnamed;

import android.os.Bundle;

import com.calnolix.rapoosdk.module.HeartBeatTaskInterface;

import oc.module.ResultListener;

public class HeartBeatResultListener implements ResultListener {
    final HeartBeatTaskInterface task;

    public HeartBeatResultListener(HeartBeatTaskInterface task) {
        this.task = task;
    }

    public void onReceiveResult(int taskId, Bundle bundle) {
        // do Nothing
    }
}
