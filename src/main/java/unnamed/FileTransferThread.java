/*
 * Looper thread that owns a FileSendHandler. sendFile queues send requests to it, and waitForQuit
 * queues the quit message, which cancels all sessions and stops the loop.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;

import net.NetUser;
import net.ixlato.FDTManager;
import net.ixlato.FileSendListener;

public class FileTransferThread extends Thread {
    FDTManager manager;
    FileSendHandler handler;

    public FileTransferThread(FDTManager manager) {
        this.manager = manager; 
    }

    @Override
    public void run() {
        Looper.prepare();
        // The handler is created after Looper.prepare so it binds to this thread. Until then,
        // handler is null and sendFile drops requests silently.
        handler = new FileSendHandler(manager);
        boolean retry;
        do {
            retry = false;
            try {
                // If a message throws, the exception is logged and the loop is re-entered on the
                // same looper, so one failing request does not end the thread. Only a normal quit
                // leaves the loop.
                Looper.loop();
            } catch(Exception e) {
                e.printStackTrace();
                retry = true;
            }
        } while(retry);    
    }

    /**
     * Returns as soon as the quit message is queued, without joining the thread. If the handler
     * does not exist yet, it polls every 50 ms until the thread is no longer alive or about 200 ms
     * have passed.
     */
    public void waitForQuit() {
        long start = SystemClock.uptimeMillis();
        do {
            if(handler != null) {
                handler.sendMessage(handler.obtainQuitMessage());
                break;
            } else {
                if(isAlive()) {
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        break;
                    }
                    if(Math.abs(SystemClock.uptimeMillis() - start) > 200) {
                        break;
                    }
                } else {
                    break;
                }
            }
        } while(true);
            
    }
    
    public void sendFile(String path, NetUser user, FileSendListener listener) {
        if(handler != null) {
            handler.sendMessage(handler.obtainSendMessage(path, user, listener));
        }
    }
}
