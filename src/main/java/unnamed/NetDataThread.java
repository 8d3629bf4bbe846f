/*
 * Looper thread that processes received data packages in queue order. enqueuePackage queues each
 * package and user on its NetDataHandler, and waitForQuit queues the quit message.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import net.ByteBufferPackage;
import net.NetDataReceiverManager;
import net.NetManager;
import net.NetUser;

public class NetDataThread extends Thread {
    /**
     * Read once when the class loads, so changing debugEnabled later has no effect on logging
     * here.
     */
    final static boolean logEnabled = NetManager.debugEnabled;
    final void logDebug(String debug) {
        if (logEnabled) {
            Log.i("NetDataThread", debug);
        }
    }
    NetDataHandler handler = null;
    private NetDataReceiverManager receiverManager;

    public NetDataThread(NetDataReceiverManager receiverManager) {
        super();
        setName("NetDataThread" + this.getId());
        this.receiverManager = receiverManager;
    }

    @Override
    public void run() {
        Looper.prepare();
        // Until this runs, handler is null and enqueuePackage drops packages, only logging that
        // the thread is not prepared.
        handler = new NetDataHandler(receiverManager);
        logDebug("NetDataThread is created!");
        Looper.loop();
    }
    
    /**
     * Returns once quit is queued, without joining the thread. If the handler is not created yet,
     * it polls every 50 ms until the thread dies or about 200 ms have passed, and reaches the quit
     * log line in every case.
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
                        e.printStackTrace();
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
        logDebug("Quit NetDataThread !");
    }
    
    public void enqueuePackage(ByteBufferPackage packet, NetUser user) {
        if(handler != null) {
            handler.sendMessage(handler.obtainPackageMessage(packet, user));
        } else {
            logDebug("Thread has not prepared!");
        }
    }
}
