/*
 * A heartbeat task for one download: each run has MyDownLocadThread publish the current state of
 * that download, and it returns no result bundle. The context and the interval are passed on to
 * the base class.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.calnolix.rapoosdk.module.HeartBeatTaskInterface;
import com.calnolix.rapoosdk.utils.UtilsPackageManager;

public class DownloadHeartBeatTask extends HeartBeatTaskInterface {
    final UtilsPackageManager.MyDownLocadThread downloadThread;

    public DownloadHeartBeatTask(UtilsPackageManager.MyDownLocadThread downloadThread, Context context, long interval) {
        super(context, interval);
        this.downloadThread = downloadThread;
    }

    public Bundle run() {
        UtilsPackageManager.MyDownLocadThread.notifyDownloadState(downloadThread);
        return null;
    }
}
