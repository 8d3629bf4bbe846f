/*
 * Downloads the splash image for SplashActivity on a background thread into a file named by the
 * activity's headCacheFolder followed by splashMd5. Once the stream is fully copied it calls
 * SplashActivity.saveSplashStateFor, so that state is saved only after a complete download. The
 * Boolean result is returned from doInBackground, and this class defines no onPostExecute.
 */
package unnamed;

import android.os.AsyncTask;

import com.dradato.remote.activity.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class SplashDownloadTask extends AsyncTask {

    final SplashActivity activity;

    public SplashDownloadTask(
        SplashActivity activity
    ){
        super();
        this.activity = activity;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return downloadSplashImage((String) params[0]);
    }

    protected Boolean downloadSplashImage(String... params) {
        boolean bResult = false;
        InputStream ins = null;
        FileOutputStream fos = null;
        String url = params[0];
        // The path is built by plain concatenation, so headCacheFolder needs its trailing
        // separator, and splashMd5 must already be set when the task runs.
        File target = new File(activity.headCacheFolder + activity.splashMd5);
        if (!target.exists()) {
            try {
                target.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // A null url skips the fetch and returns false, leaving the splash state untouched.
        if (url != null) {
            try {
                fos = new FileOutputStream(target);
                URL urlAddress = new URL(url);
                HttpURLConnection urlConnection = (HttpURLConnection) urlAddress.openConnection();
                urlConnection.setConnectTimeout(10 * 1000);
                urlConnection.setDoOutput(false);
                urlConnection.setDoInput(true);
                urlConnection.connect();
                ins = urlConnection.getInputStream();
                byte[] buffer = new byte[1024];
                do {
                    int numread = ins.read(buffer);
                    if (numread == -1) {
                        break;
                    }
                    fos.write(buffer, 0, numread);
                    fos.flush();
                } while (true);

                // Runs on the background thread, before the streams are closed in finally.
                SplashActivity.saveSplashStateFor(activity);

                bResult = true;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (ins != null) {
                    try {
                        ins.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return bResult;
    }

}
