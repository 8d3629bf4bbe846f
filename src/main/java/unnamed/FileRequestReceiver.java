/*
 * Handles incoming file-info requests. It registers itself with the data receiver manager when
 * constructed and parses each request. When the receive directory lacks space, it refuses the
 * request with an integer reply; otherwise it starts a FileAcceptTask to get the listener's
 * decision. release removes the same registration.
 */
package unnamed;

import android.os.Build;

import java.io.File;

import net.ByteBufferPackage;
import net.DataPackage;
import net.DataPackageFactory;
import net.NetDataReceiverListener;
import net.NetManager;
import net.NetUser;
import net.ixlato.FDTManager;
import net.ixlato.FileAcceptListener;

public class FileRequestReceiver implements NetDataReceiverListener {
    FDTManager manager;
    FileAcceptListener listener;

    public FileRequestReceiver(FDTManager fileTransferManager, FileAcceptListener listener) {
        this.manager = fileTransferManager;
        this.listener = listener;
        // The second argument equals the type value NetDataFileInfo passes to its superclass.
        // release uses the same three values, so they must change together.
        manager.netManager.getNetDataReceiverManager().createReceiver(2004287493, 5361520, 0, this, true);
    }

    public void release() {
        manager.netManager.getNetDataReceiverManager().kill(2004287493, 5361520, 0);
    }

    public void run(int key, ByteBufferPackage bbp, NetUser user) {
        NetDataFileInfo fi = new NetDataFileInfo();
        // Bytes that do not parse are dropped with no reply.
        if(fi.fromBytes(bbp.getByteBuffer())) {
            NetManager netManager = manager.netManager;
            // File.getFreeSpace exists from API level 9, so older devices skip the space check and
            // always proceed.
            if(Build.VERSION.SDK_INT >= 9) {
                long fileSize = fi.getSize();
                File dir = new File(manager.receiveDirectory);
                long freeSize = dir.getFreeSpace();
                // For example, 10 MB free for a 20 MB file sends the integer reply under the
                // request key and returns without starting a task.
                if(freeSize < fileSize) {
                    NetDataIntegerValue back = new NetDataIntegerValue(5361345);
                    back.setKey(key);
                    
                    DataPackage pkg = DataPackageFactory.peekDataPackage(1);
                    pkg.setAction(2004287492);
                    pkg.setByteBuffer(back.toBytes());
                    netManager.sendPackage(pkg, user);
                    return;
                }
            }
            FileAcceptTask fileTask = new FileAcceptTask(manager, key, user, fi.getPath(), fi.getSize(), manager.blockSize, listener);
            fileTask.start();
        }
    }

    public void onTimeOut(int type, int id, int key) {
        
    }
}
