/*
 * A timer task that reports upload progress. On each tick it passes the total content length, the
 * bytes sent so far and a speed to the listener, then stores the sent count for the next tick's
 * difference.
 */
package unnamed;

import com.calnolix.oopass.core.utilities.FileUploader;
import com.calnolix.oopass.core.utilities.OnUploadProgressListener;

import java.util.TimerTask;

public class UploadProgressTask extends TimerTask {
    final FileUploader uploader;
    final OnUploadProgressListener listener;
    long lastUploaded = 0;

    public UploadProgressTask(FileUploader uploader, OnUploadProgressListener listener) {
        this.uploader = uploader;
        this.listener = listener;
    }

    public void run() {
        // The speed is in bytes per second if the interval is in milliseconds. For example, 64000
        // new bytes over a 500 ms interval give 64000 / 500 * 1000 = 128000.
        float speed = (float)(FileUploader.getSentBytes(this.uploader) - this.lastUploaded) / this.listener.getInterval() * 1000;
        this.listener.call(FileUploader.getContentLength(this.uploader), FileUploader.getSentBytes(this.uploader), speed);
        this.lastUploaded = FileUploader.getSentBytes(this.uploader);
    }
}
