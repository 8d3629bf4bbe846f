/*
 * Starts one file send to a peer and holds the sender thread that later streams the blocks. send
 * registers a header receiver and an ack receiver under one fresh key, then sends file info
 * carrying that key. HeaderReceiveListener later creates the sender thread, and the owner's
 * removeSession calls cancel to stop it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.File;

import net.DataPackage;
import net.DataPackageFactory;
import net.NetDataReceiverManager;
import net.NetManager;
import net.ixlato.FDTManager;

class FileSendSession {

    FDTManager fdtManager;

    FileSenderThread sender;

    FileSendSessionManager owner;

    FileSendSession(FDTManager fdt, FileSendSessionManager o) {
        fdtManager = fdt;
        sender = null;
        owner = o;
    }

    boolean send(final FileSendRequest request) {
        // A null owner, request, path or user returns false without posting any notification.
        if (owner == null || request == null || request.path == null || request.user == null) {
            return false;
        }
        if (new File(request.path).exists()) {
            NetManager net = fdtManager.netManager;
            NetDataReceiverManager receiverManager = net.getNetDataReceiverManager();
            // Both receivers share this key, and it is written into the file info; the listeners
            // later pass the same key to touch and kill.
            int key = receiverManager.createKey(2004287492, 5361521);
            receiverManager.createReceiver(2004287492, 5361521, key,
                    new HeaderReceiveListener(this, request, receiverManager), false);
            receiverManager.createReceiver(2004287492, 5361523, key,
                    new AckReceiveListener(this, request, receiverManager), false);
            DataPackage info = DataPackageFactory.peekDataPackage(1);
            info.setAction(2004287493);
            NetDataFileInfo fileInfo = new NetDataFileInfo(request.path);
            fileInfo.setKey(key);
            info.setByteBuffer(fileInfo.toBytes());
            net.sendPackage(info, request.user);
            return true;
        } else {
            // A missing file posts SendFailNotifier only when a listener exists, and send returns
            // false either way.
            if (request.listener != null) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new SendFailNotifier(this, request));
            }
        }
        return false;
    }

    void cancel() {
        // cancel only interrupts a live sender; the receivers stay registered.
        if (sender != null) {
            if (sender.isAlive()) {
                sender.interrupt();
            }
        }
    }

}
