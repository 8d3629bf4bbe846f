/*
 * Posted to the main handler by NewTaskThread; running it passes the task's id and the background
 * bundle, which may be null, to the data's result listener.
 */
package unnamed;

import android.os.Bundle;

class NewTaskResultDelivery implements Runnable {
    final NewTaskThread thread;
    final Bundle bundle;

    NewTaskResultDelivery(NewTaskThread thread, Bundle bundle) {
        this.thread = thread;
        this.bundle = bundle;
    }

    public void run() {
        this.thread.data.resultListener.onReceiveResult(this.thread.task.taskId, this.bundle);
    }
}
