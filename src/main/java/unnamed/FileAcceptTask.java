/*
 * Background thread that waits for a FileAcceptListener's decision on an incoming file request and
 * answers the sender. While the listener reports it is on hold, the thread periodically sends an
 * accept-later task packet. Once the hold ends, it either posts a FileStartTask to the main thread
 * or sends a reject task packet.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import net.DataPackage;
import net.DataPackageFactory;
import net.NetManager;
import net.NetUser;
import net.ixlato.FDTManager;
import net.ixlato.FileAcceptListener;

class FileAcceptTask extends Thread {
    FDTManager manager;
    int key;
    NetUser user;
    String path;
    long size;
    int chunkSize;
    /**
     * Counts 100 ms sleeps modulo 5, so a hold packet goes out on the first pass and then on every
     * fifth pass, roughly every 500 ms.
     */
    private int holdTicks;
    FileAcceptListener acceptListener;
    
    FileAcceptTask(FDTManager manager, int key, NetUser user, String path, long size, int chunkSize, FileAcceptListener acceptListener) {
        super();
        this.manager = manager;
        this.key = key;
        this.user = user;
        this.path = path;
        this.size = size;
        this.chunkSize = chunkSize;
        this.holdTicks = 0;
        this.acceptListener = acceptListener;
    }
        
    @Override
    public void run() {
        // Without a listener, no reply of any kind is sent.
        if(acceptListener == null) {
            return;
        }
        try {
            while(acceptListener.isOnHold()) {
                if(holdTicks == 0) {
                    NetManager netManager = manager.netManager;
                    final int ACCEPT_LATER_VALUE = -1;
                    final int ID = 0;
                    NetDataFileTask fileTask = new NetDataFileTask(ACCEPT_LATER_VALUE, ID);
                    fileTask.setKey(key);
                    
                    DataPackage pkg = DataPackageFactory.peekDataPackage(1);
                    pkg.setAction(2004287492);
                    pkg.setByteBuffer(fileTask.toBytes());
                    netManager.sendPackage(pkg, user);
                }
                holdTicks++;
                holdTicks %= 5;
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    // An interrupt ends the wait early; the accepted check below still runs and
                    // decides the reply.
                    break;
                }
            }
            if(acceptListener.isAccepted()) {
                // Posted to the main looper, so the listener's onStart and the FileReceiver it is
                // given are handled on the main thread.
                new Handler(Looper.getMainLooper()).post(new FileStartTask(this));
            } else {
                final int REJECT_VALUE = -2;
                final int ID = 0;
                NetDataFileTask fileTask = new NetDataFileTask(REJECT_VALUE, ID);
                fileTask.setKey(key);
                
                NetManager netManager = manager.netManager;
                DataPackage pkg = DataPackageFactory.peekDataPackage(1);
                pkg.setAction(2004287492);
                pkg.setByteBuffer(fileTask.toBytes());
                netManager.sendPackage(pkg, user);
            }
        } catch(Exception e) {
            // Any exception, including one from sendPackage, is only logged, and the thread then
            // ends.
            e.printStackTrace();
        }
    }
            
}
