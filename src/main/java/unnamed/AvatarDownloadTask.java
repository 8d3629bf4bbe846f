/*
 * Downloads an avatar to a local file on a background thread, then on the UI thread records the
 * avatar URL and local path in the avatar_info row of the account and moves the screen on. The
 * download reads the URL from the first execute argument, while the avatarUrl field is what gets
 * stored. After saving, the database is closed, the progress dialog dismissed, and the failed
 * flag, not the download result, decides between showing the reset panel and leaving for
 * MainActivity.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.account.AccountCheck;
import com.dradato.remote.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AvatarDownloadTask extends AsyncTask<String, Integer, Boolean> {

    final String localPath;

    final String avatarUrl;
    final SQLiteDatabase database;
    final String accountId;
    /**
     * Chooses the screen route in saveAvatar; it has nothing to do with whether this download
     * succeeds.
     */
    final boolean failed;
    final AccountCheck activity;
    final boolean hasLogin;

    public AvatarDownloadTask(AccountCheck activity, String localPath, String avatarUrl, SQLiteDatabase db, String accountId, boolean failed, boolean hasLogin) {
        this.activity = activity;
        this.localPath = localPath;
        this.avatarUrl = avatarUrl;
        this.database = db;
        this.accountId = accountId;
        this.failed = failed;
        this.hasLogin = hasLogin;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        // AsyncTask runs this off the UI thread, so the network and file work never block the
        // views.
        return downloadAvatar(params);
    }
    @Override
    protected void onPostExecute(Boolean success) {
        // onPostExecute runs on the UI thread, which is why saveAvatar may touch views and start
        // activities.
        saveAvatar(success);
    }

    /**
     * The database handle is closed here on both branches, so whoever builds this task hands the
     * handle over and must not use it after the task finishes.
     */
    protected void saveAvatar (Boolean success) {
        if (success) {
            if (DebugUtils.debug) {
                Log.d(AccountCheck.TAG, " save account avatar to : " + localPath);
            }
            ContentValues contentValues = new ContentValues();
            contentValues.put("avatar_url", avatarUrl);
            contentValues.put("avatar_local_path", localPath);
            // update only changes a row that already matches account_id; when no row matches
            // nothing is inserted and the new path is not recorded.
            database.update("avatar_info", contentValues, "account_id = ? ", new String[]{accountId});
        } else {
            if (DebugUtils.debug) {
                Log.d(AccountCheck.TAG, " save account avatar error ");
            }
        }
        database.close();
        activity.progressDialog.dismiss();
        // Same routing as the error branch of AccountInfoListener: failed slides in the reset
        // panel, otherwise MainActivity is opened unless hasOption is set, and the activity
        // finishes.
        if (failed) {
            activity.resetPanel.setVisibility(View.VISIBLE);
            activity.registerPanel.startAnimation(activity.slideOutToLeftAlt);
            activity.resetPanel.startAnimation(activity.slideInFromRightAlt);
        } else {
            if (!activity.hasOption) {
                Intent intent = new Intent(activity, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("from", AccountCheck.TAG);
                intent.putExtra("hasLogin", hasLogin);
                activity.startActivity(intent);
            }
            activity.finish();
        }
    }

    /**
     * Returns true only when the whole response body was copied without an IOException; a null URL
     * returns false without opening a connection.
     */
    protected Boolean downloadAvatar(String... params) {
        boolean result = false;
        InputStream is = null;
        FileOutputStream fos = null;
        String url = params[0];
        File file = new File(localPath);
        // A failure to create the file is only logged; opening the FileOutputStream below then
        // fails in turn and is caught as an IOException.
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (url != null) {
            try {
                // Opening the stream truncates any existing file, so a failed download leaves an
                // empty or partial file at localPath while the database row keeps its old values.
                fos = new FileOutputStream(file);
                URL getUrl = new URL(url);
                HttpURLConnection conn = (HttpURLConnection) getUrl.openConnection();
                conn.setConnectTimeout(10000);

                conn.setDoOutput(false);
                conn.setDoInput(true);
                conn.connect();
                is = conn.getInputStream();
                int len = 0;
                byte[] buf = new byte[1024];
                // Copies in 1024-byte chunks until read returns -1 at end of stream; a 2500-byte
                // body is written as 1024, 1024 and 452 bytes.
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                    fos.flush();
                }
                result = true;
            } catch (IOException e) {
                e.printStackTrace();
                result = false;
            } finally {
                if (is != null) {
                    try {
                        is.close();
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
        return result;
    }
}
