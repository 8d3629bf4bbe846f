/*
 * Tracks one package download and keeps its state in two places, the download thread and the
 * listener data. Every callback updates both and then publishes the state through
 * notifyDownloadState. onStart starts the download's heartbeat task and sets both started flags,
 * and onProgress copies the current position and the total. When a download finishes short of the
 * total and retries remain, onFinished waits and then downloads the same URL to the same target
 * again, with this listener. Otherwise it ends the heartbeat and marks both copies finished.
 */
package unnamed;

import com.calnolix.rapoosdk.module.BackgroundData;
import com.calnolix.rapoosdk.utils.UtilsNet;
import com.calnolix.rapoosdk.utils.UtilsPackageManager;
import com.calnolix.rapoosdk.utils.UtilsPackageManager;

public class DownloadProgressListener extends BackgroundData.OnBackgroundListener {
    final UtilsPackageManager.MyDownLocadThread downloadThread;
    final UtilsPackageManager.DownloadListenerData listenerData;

    public DownloadProgressListener(UtilsPackageManager.MyDownLocadThread downloadThread, UtilsPackageManager.DownloadListenerData listenerData) {
        this.downloadThread = downloadThread;
        this.listenerData = listenerData;
    }

    public void onStart() {
        UtilsPackageManager.MyDownLocadThread.getHeartBeatTask(this.downloadThread).start();
        this.downloadThread.started = true;
        this.listenerData.started = true;
        super.onStart();
        UtilsPackageManager.MyDownLocadThread.notifyDownloadState(this.downloadThread);
    }

    public void onProgress(long cur, long total) {
        this.downloadThread.position = cur;
        this.downloadThread.duration = total;
        this.listenerData.duration = total;
        this.listenerData.position = cur;
        super.onProgress(cur, total);
        UtilsPackageManager.MyDownLocadThread.notifyDownloadState(this.downloadThread);
    }

    public void onFinished(String errorMessage) {
        // The download is retried only when the position has not reached the total and the count
        // is below the maximum. For example, if downloadCount starts at 0 and downloadMaxCount is
        // 3, three retries run, and the fourth short finish takes the else branch. A complete
        // download finishes at once.
        if (this.downloadThread.position != this.downloadThread.duration && this.downloadThread.downloadCount < this.downloadThread.downloadMaxCount) {
            // 重新下载
            this.downloadThread.downloadCount ++;
            final double random = Math.random() * 500;

            try {
                // Waits 500 to 999 ms. For example, a random value of 312.7 gives 312 + 500 = 812
                // ms. An interrupt ends the download without a retry.
                Thread.sleep((long) random + 500);
            } catch (InterruptedException exception) {
                Thread.currentThread().interrupt();
                UtilsPackageManager.MyDownLocadThread.getHeartBeatTask(this.downloadThread).end();
                this.downloadThread.finished = true;
                this.listenerData.finished = true;
                super.onFinished(errorMessage);
                UtilsPackageManager.MyDownLocadThread.notifyDownloadState(this.downloadThread);
                return;
            }

            // The same listener is passed to the next download, so its finish returns here and the
            // retry count carries over. The sleep above blocks whatever thread delivered
            // onFinished.
            UtilsNet.downloadUrlResource(this.downloadThread.apkUrl, this.downloadThread.target, true, this);
        } else {
            UtilsPackageManager.MyDownLocadThread.getHeartBeatTask(this.downloadThread).end();
            this.downloadThread.finished = true;
            this.listenerData.finished = true;
            super.onFinished(errorMessage);
            UtilsPackageManager.MyDownLocadThread.notifyDownloadState(this.downloadThread);
        }
    }
}
