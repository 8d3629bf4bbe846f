/*
 * Downloads the large avatar image into a fixed file on external storage, then posts a toast
 * through the fragment's handler. The URL comes from CommonUtils.convertToQiNiuUrl using the
 * fragment's avatarUrl, avatarWidth and avatarHeight, and the response body is copied into the
 * file. Whatever the outcome, the fragment's uploading flag is cleared and the toast is posted
 * afterwards.
 */
package unnamed;

import com.dradato.remote.Utils.CommonUtils;
import com.dradato.remote.rolecenter.BigHeadFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadBigHeadRunnable implements Runnable {

    final BigHeadFragment fragment;

    public DownloadBigHeadRunnable(BigHeadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        File file = new File("/mnt/sdcard/sampleapp/head/sampleapp_big_head.png");
        // The file is created before any download, so a skipped or failed transfer still leaves a
        // file at the path. An IOException here is only printed, and the method carries on.
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        String uri = CommonUtils.convertToQiNiuUrl(fragment.avatarUrl, 2, fragment.avatarWidth,
                fragment.avatarHeight);
        // A null URL skips the transfer, but the flag reset and the toast below still run.
        if (uri != null) {
            FileOutputStream outputStream = null;
            InputStream inputStream = null;
            try {
                outputStream = new FileOutputStream(file);
                URL url = new URL(uri);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                // Only the connect step is bounded, at 10000 ms.
                conn.setConnectTimeout(10000);
                conn.setDoOutput(false);
                conn.setDoInput(true);
                conn.connect();
                inputStream = conn.getInputStream();
                byte[] buffer = new byte[1024];
                int len = 0;
                // Copies the body in 1024-byte chunks until read returns -1 at end of stream,
                // flushing after each chunk.
                while ((len = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, len);
                    outputStream.flush();
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Each stream is closed in its own try, so an error closing the input stream does
                // not skip closing the output stream.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        fragment.uploading = false;
        // The toast runs through the fragment's handler, so it executes on that handler's thread
        // rather than the thread running this method.
        fragment.handler.post(new ShowSavedToastRunnable(this));
    }
}
