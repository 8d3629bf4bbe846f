/*
 * Adapts a heartbeat task to BackgroundRunnable: doBackground runs the task once and returns null,
 * dropping whatever run returned.
 */
package unnamed;

import android.os.Bundle;

import com.calnolix.rapoosdk.module.BackgroundRunnable;
import com.calnolix.rapoosdk.module.HeartBeatTaskInterface;

public class HeartBeatBackgroundRunnable implements BackgroundRunnable {
    final HeartBeatTaskInterface task;

    public HeartBeatBackgroundRunnable(HeartBeatTaskInterface task) {
        this.task = task;
    }

    public Bundle doBackground() {
        task.run();
        return null;
    }
}
