/*
 * A module thread that runs one new-task event. r runs the background step of the shared
 * BackgroundData, then posts the resulting bundle to the task's main handler, wrapped in a
 * NewTaskResultDelivery.
 */
package unnamed;

import android.os.Bundle;

import com.calnolix.rapoosdk.module.BackgroundData;
import com.calnolix.rapoosdk.module.BackgroundEventNewTask;

import oc.module.Module;
import oc.module.ModuleThread;
import oc.module.ResultListener;

public class NewTaskThread extends ModuleThread {
    final BackgroundEventNewTask task;
    final BackgroundData data;

    public NewTaskThread(BackgroundEventNewTask task, Module module, int priority, ResultListener resultListener, BackgroundData data) {
        super(module, priority, resultListener);
        this.task = task;
        this.data = data;
    }

    public void r() {
        Bundle bundle = null;

        // Without a background step the bundle stays null, but a listener is still notified.
        if (this.data.background != null) {
            bundle = this.data.background.doBackground();
        }

        // This null check is what lets NewTaskResultDelivery call the listener without checking it
        // again.
        if (this.data.resultListener != null) {
            this.task.mainHandler.post(new NewTaskResultDelivery(this, bundle));
        }
    }
}
