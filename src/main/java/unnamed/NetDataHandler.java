/*
 * Handler for the data thread. Package messages are passed to the receiver manager's
 * processPackage on this handler's looper, and the quit message stops that looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import net.ByteBufferPackage;
import net.NetDataReceiverManager;
import net.NetUser;

class NetDataHandler extends Handler {
    private NetDataReceiverManager receiverManager;

    /**
     * super() binds to the calling thread's looper, so NetDataThread builds this handler only
     * after Looper.prepare.
     */
    public NetDataHandler(NetDataReceiverManager receiverManager) {
        super();
        this.receiverManager = receiverManager;
    }

    public void handleMessage(Message msg) {
        switch(msg.what) {
        case 0:
            // Message 0 is built by obtainPackageMessage, so its object is always a NetDataMessage
            // holding the package and sender.
            NetDataMessage message = (NetDataMessage) msg.obj;
            receiverManager.processPackage(message.packet, message.user);
            break;
        case -1:
            Looper.myLooper().quit();
            break;
        }
    }
    
    public Message obtainPackageMessage(ByteBufferPackage packet, NetUser user) {
        NetDataMessage message = new NetDataMessage(this);
        message.packet = packet;
        message.user = user;
        return this.obtainMessage(0, message);
    }

    public Message obtainQuitMessage() {
        return this.obtainMessage(-1);
    }
}
