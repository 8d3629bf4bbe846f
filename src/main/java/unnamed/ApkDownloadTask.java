/*
 * Downloads an update package over HTTP into the app's external files directory, and reports
 * progress through the UpdateManager's handler. run takes the URL and context from the
 * UpdateManager and copies the response to a file in 4 KB chunks. It stores each new whole
 * percentage back into the manager and sends message 1 when that value changes and message 2 when
 * the stream ends. A cancel flag on the manager can stop the loop between chunks. A malformed URL
 * or an I/O error posts an error-toast runnable to the same handler, and the manager's toast flag
 * is held true for the length of run.
 */
package unnamed;

import android.util.Log;

import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.update.UpdateManager;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class ApkDownloadTask implements Runnable{
	final UpdateManager updateManager;
	
	public ApkDownloadTask(UpdateManager updateManager){
		this.updateManager=updateManager;
	}
	@Override
	public void run() {
		UpdateManager.setUseToast(updateManager, true);
		if (DebugUtils.debug) {
			Log.d("UpdateManager"," download apk url : " + UpdateManager.getApkUrl(updateManager));
		}
		InputStream is = null;
		FileOutputStream fos = null;
		BufferedInputStream bis = null;
		BufferedOutputStream bos = null;
		try {
			URL apkUrl = new URL(UpdateManager.getApkUrl(updateManager));

			if (DebugUtils.debug) {
				Log.d("Tag"," download apk  apkUrl : " + UpdateManager.getApkUrl(updateManager));
			}
			HttpURLConnection conn = (HttpURLConnection) apkUrl
					.openConnection();
			conn.connect();
			// Serves as the denominator of the percentage below, so the progress figures depend on
			// the server sending a length header.
			final int length = conn.getContentLength();
			is = conn.getInputStream();
			if (DebugUtils.debug) {
				Log.d("Tag"," download apk  conn.connect()! ");
			}
			File file = new File(UpdateManager.getContext(updateManager).getExternalFilesDir(null), "updatedemo");
			if (!file.exists()) {
				file.mkdir();
			}
			File ApkFile = new File(file, "UpdateDemoRelease.apk");
			// Opening the stream truncates any file of the same name left by an earlier run, so
			// each download starts from an empty file.
			fos = new FileOutputStream(ApkFile);
			int count = 0;
			byte buf[] = new byte[1024*4];
			do {
				if (DebugUtils.debug) {
					Log.d("Tag"," download apk  read! ");
				}
				int numread = is.read(buf);
				count += numread;
				if (DebugUtils.debug) {
					Log.d("Tag"," download apk  read count : " + count);
				}
				// Example: with a length of 200,000 bytes and 50,000 read so far, (50000 / 200000)
				// * 100 gives 25. The int cast truncates, so 49.9 is reported as 49.
				int progress = (int)(((float) count / length) * 100);
				// Message 1 goes out only when the whole-number percentage changes. A large file
				// therefore sends about one message per percent, not one per chunk.
				if (progress != UpdateManager.getProgress(updateManager)) {
					UpdateManager.setProgress(updateManager, progress);
					if (DebugUtils.debug) {
						Log.d("Tag","download apk progress : " + UpdateManager.getProgress(updateManager));
					}
					// 1: progress changed
					UpdateManager.getHandler(updateManager).sendEmptyMessage(1);
				}
				// read returns -1 at end of stream. That ends the loop after the finish message,
				// and only positive counts are written to the file.
				if (numread <= 0) {
					// 2: download finished
					UpdateManager.getHandler(updateManager).sendEmptyMessage(2);
					break;
				}
				fos.write(buf, 0, numread);
			} while (UpdateManager.isCancelled(updateManager) == false);
			fos.close();
			is.close();
		} catch (MalformedURLException e) {
			e.printStackTrace();
			UpdateManager.getHandler(updateManager).post(new UrlErrorToast(this));
		} catch (IOException e) {
			e.printStackTrace();
			UpdateManager.getHandler(updateManager).post(new IoErrorToast(this));
		} finally {
			try {
				if(is != null) {
					is.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				if(bis != null) {
					bis.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				if(fos != null) {
					fos.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				if(bos != null) {
					bos.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Runs after both a normal finish and a handled error, because both exception types are
		// caught above.
		UpdateManager.setUseToast(updateManager, false);
		
	}

}
