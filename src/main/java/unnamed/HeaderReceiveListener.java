/*
 * Reacts to the peer's header reply for one send session, which carries a block size, the wanted
 * block indexes and the peer's data key. A block size of -1 means wait, a size below -1 means
 * error, and an empty request means done; otherwise a new FileSenderThread sends the wanted
 * blocks. Each ending case in run kills both receivers under the key, posts a notification to the
 * main looper and removes the session from its owner.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import net.ByteBufferPackage;
import net.NetDataReceiverListener;
import net.NetDataReceiverManager;
import net.NetUser;

class HeaderReceiveListener implements NetDataReceiverListener {
    private final FileSendRequest request;

    private final NetDataReceiverManager sendHeaderReceiverManager;

    final FileSendSession session;

    HeaderReceiveListener(FileSendSession p, FileSendRequest req, NetDataReceiverManager receiver) {
        session = p;
        request = req;
        sendHeaderReceiverManager = receiver;
    }

    @Override
    public void run(int key, ByteBufferPackage dp, NetUser user) {
        if (!user.equals(request.user)) {
            return;
        }
        NetDataFileTask task = new NetDataFileTask();
        if (!task.fromBytes(dp.getByteBuffer())) {
            return;
        }
        int blockSize = task.getFileBlockSize();
        int[] remoteBlocks = task.getFileBlockIndexes();
        int remoteKey = task.getDataKey();
        // A sender still running from an earlier header is interrupted before this header is acted
        // on, so each new header replaces the previous send.
        if (session.sender != null) {
            if (session.sender.isAlive()) {
                session.sender.interrupt();
            }
        }
        if (blockSize == -1) {
            // Touching both receivers keeps the session waiting for a later header and takes no
            // other action.
            sendHeaderReceiverManager.touch(2004287492,
                    5361521, key);
            sendHeaderReceiverManager.touch(2004287492,
                    5361523, key);
            return;
        } else if (blockSize < -1) {
            sendHeaderReceiverManager.kill(2004287492,
                    5361521, key);
            sendHeaderReceiverManager.kill(2004287492,
                    5361523, key);
            if (request.listener != null) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new HeaderErrorNotifier(this, request));
            }
            session.owner.removeSession(session);
            return;
        }
        boolean isEmpty = true;
        // The request counts as empty when every index is -1, which includes a zero-length array;
        // other negative values make it non-empty, and FileSenderThread skips them.
        for (int i = 0; i < remoteBlocks.length; i++) {
            if (remoteBlocks[i] != -1) {
                isEmpty = false;
                break;
            }
        }
        if (isEmpty || blockSize == 0 || remoteBlocks.length == 0) {
            sendHeaderReceiverManager.kill(2004287492,
                    5361521, key);
            sendHeaderReceiverManager.kill(2004287492,
                    5361523, key);
            if (request.listener != null) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new SendCompleteNotifier(this, request));
            }
            session.owner.removeSession(session);
            return;
        } else {
            // The local receiver key becomes the sender's source id, and remoteKey becomes the key
            // written into each content package.
            session.sender = new FileSenderThread(session.fdtManager, request.user,
                    request.path, blockSize, key, remoteKey, remoteBlocks, request.listener);
            session.sender.start();
            sendHeaderReceiverManager.touch(2004287492,
                    5361521, key);
            sendHeaderReceiverManager.touch(2004287492,
                    5361523, key);
        }
    }

    @Override
    public void onTimeOut(int receiverKey, int source, int key) {
        // A header timeout reports 5361344 through HeaderTimeoutNotifier, kills only the ack
        // receiver, and then removes the session.
        if (request.listener != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new HeaderTimeoutNotifier(this, request));
        }
        sendHeaderReceiverManager.kill(2004287492,
                5361523, key);
        session.owner.removeSession(session);
    }

}
