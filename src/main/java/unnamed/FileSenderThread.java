/*
 * Streams requested blocks of a file to one peer on a background thread. Each entry in
 * blockIndexes is either a block index or a negative value that counts as already done. A block is
 * read at index times blockSize and sent as a content package tagged with dataKey. After every
 * entry, progress is posted to the main looper, and an interrupt, the end of the file or an I/O
 * error ends the loop.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

import net.DataPackage;
import net.DataPackageFactory;
import net.NetDataReceiverManager;
import net.NetManager;
import net.NetUser;
import net.ixlato.FDTManager;
import net.ixlato.FileSendListener;

class FileSenderThread extends Thread {
    /**
     * Set by constructor
     */
    private int blockSize;

    private int[] blockIndexes;

    private NetUser user;

    private String filePath;

    /**
     * HeaderReceiveListener passes its receiver key here, while dataKey is the key the peer sent
     * in its header.
     */
    private int sourceId;

    private int dataKey;

    private FDTManager fdtManager;

    FileSendListener listener;

    FileSenderThread(FDTManager fdt, NetUser u, String path, int size, int source,
            int key, int[] indexes, FileSendListener l) {
        fdtManager = fdt;
        user = u;
        filePath = path;
        blockSize = size;
        sourceId = source;
        dataKey = key;
        blockIndexes = indexes;
        listener = l;
    }

    @Override
    public void run() {
        // A failed guard returns without notifying the listener.
        if (fdtManager == null || fdtManager.netManager == null) {
            return;
        }
        if (user == null || filePath == null || blockSize <= 0) {
            return;
        }
        if (this.blockIndexes == null || this.blockIndexes.length == 0) {
            return;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            return;
        }
        RandomAccessFile in;
        try {
            in = new RandomAccessFile(file, "r");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }
        try {
            byte[] buff = new byte[blockSize];
            NetManager net = fdtManager.netManager;
            int flag = 0;
            for (int i : this.blockIndexes) {
                // Negative indexes send nothing but still advance progress.
                if (i < 0) {
                    flag++;
                    if (listener != null) {
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new ProgressNotifier(this, ((float)flag) / this.blockIndexes.length));
                    }
                    continue;
                }
                //顺序读取
                in.seek((long) i * blockSize);
                int readCount = in.read(buff);
                NetDataFileContent content;
                // A short read, as at the file's last block, is copied into an array of exact
                // size; a read of 0 or -1 ends the loop.
                if (readCount == blockSize) {
                    content = new NetDataFileContent(i, buff);
                } else if (readCount > 0) {
                    byte[] block = new byte[readCount];
                    System.arraycopy(buff, 0, block, 0, readCount);
                    content = new NetDataFileContent(i, block);
                } else {
                    break;
                }
                content.setKey(dataKey);
                DataPackage dp = DataPackageFactory.peekDataPackage(1);
                dp.setAction(2004287490);
                dp.setByteBuffer(content.toBytes());
                net.sendPackage(dp, user);
                NetDataReceiverManager receiverManager = net.getNetDataReceiverManager();
                // After each block, both receivers under sourceId are touched, the same calls
                // HeaderReceiveListener makes while it waits.
                receiverManager.touch(2004287492,
                        5361521, sourceId);
                receiverManager.touch(2004287492,
                        5361523, sourceId);
                flag++;
                // Progress is entries handled over all entries, so for {-1, 0, 1, 2} it goes 0.25,
                // 0.5, 0.75, 1.0.
                float progress = (float)flag/ this.blockIndexes.length;
                if (listener != null) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new SendProgressNotifier(this, progress));
                }
                try {
                    // The 1 ms sleep also checks the interrupt flag, so a cancel or a new header
                    // that interrupted the thread during sending ends the loop here.
                    sleep(1);
                } catch (InterruptedException e) {
                    // 被中断
                    Log.w("FileSenderThread", "The thread is interrupted!");
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (listener != null) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new SendErrorNotifier(this));
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        try {
            // The file is closed after the loop ends normally or after a caught IOException or
            // OutOfMemoryError.
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
