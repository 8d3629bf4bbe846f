/*
 * Runnable posted to the main looper that builds a FileReceiver from the accept task's fields and
 * hands it to the accept listener's onStart.
 */
package unnamed;

import net.ixlato.FileReceiver;

class FileStartTask implements Runnable {
    final FileAcceptTask task;
    
    FileStartTask(FileAcceptTask task) {
        this.task = task;
    }
    
    @Override
    public void run() {
        task.acceptListener.onStart(new FileReceiver(task.manager, task.key, task.user, task.path, task.size, task.chunkSize));
    }
}
