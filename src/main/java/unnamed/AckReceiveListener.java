/*
 * Handles the peer's ack for one file send. A packet from the request's user that parses as an
 * integer value ends the session, and so does a timeout. In both cases the listener callback is
 * posted to the main looper, the receivers under the key are killed (both on an ack, only the
 * header receiver on a timeout), and the session is removed from its owner, which also interrupts
 * any running sender thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import net.ByteBufferPackage;
import net.NetDataReceiverListener;
import net.NetDataReceiverManager;
import net.NetUser;

class AckReceiveListener implements NetDataReceiverListener {
    private final FileSendRequest request;

    private final NetDataReceiverManager sendHeaderReceiverManager;

    final FileSendSession session;

    AckReceiveListener(FileSendSession p, FileSendRequest req, NetDataReceiverManager receiver) {
        session = p;
        request = req;
        sendHeaderReceiverManager = receiver;
    }

    @Override
    public void run(int key, ByteBufferPackage dp, NetUser user) {
        // Packets from any user other than the request's target are dropped without touching the
        // receivers.
        if (!user.equals(request.user)) {
            return;
        }
        NetDataIntegerValue ackcode = new NetDataIntegerValue();
        // Only a successful parse matters here; the ack value itself is not read.
        if (!ackcode.fromBytes(dp.getByteBuffer())) {
            return;
        }
        if (request.listener != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new AckErrorNotifier(this, request));
        }
        // FileSendSession.send registers both receivers under this same key, so killing both ends
        // the exchange.
        sendHeaderReceiverManager.kill(2004287492,
                5361521, key);
        sendHeaderReceiverManager.kill(2004287492, 5361523, key);
        session.owner.removeSession(session);
    }

    @Override
    public void onTimeOut(int receiverKey, int source, int key) {
        if (request.listener != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new AckTimeoutNotifier(this, request));
        }
        sendHeaderReceiverManager.kill(2004287492,
                5361521, key);
        session.owner.removeSession(session);
    }

}
