/*
 * Downloads an avatar image into a local file off the main thread and then records the result in
 * the avatar_info table. doInBackground fetches the URL passed to execute and writes it to
 * localPath. onPostExecute receives the success flag and, if it is true, stores avatarUrl and
 * localPath for accountId. The database is closed after either outcome.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;

import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class SaveAvatarTask extends AsyncTask {

    final MainActivity activity;
    final String localPath;
    final String avatarUrl;
    final SQLiteDatabase database;
    final String accountId;

    public SaveAvatarTask(
        MainActivity activity,
        String localPath,
        String avatarUrl,
        SQLiteDatabase database,
        String accountId
    ){
        super();
        this.activity = activity;
        this.localPath = localPath;
        this.avatarUrl = avatarUrl;
        this.database = database;
        this.accountId = accountId;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // Only params[0] is read, so the URL downloaded is the one given to execute, which may
        // differ from the avatarUrl field that gets saved.
        return downloadAvatar((String) params[0]);
    }

    @Override
    protected void onPostExecute(Object o) {
        // Runs on the main thread with the Boolean from downloadAvatar, which always returns a
        // non-null value, so the unboxing in saveAvatarUrl does not fail.
        saveAvatarUrl((Boolean) o);
    }

    protected void saveAvatarUrl(Boolean aBoolean) {
        if (aBoolean) {
            if(DebugUtils.debug){
                Log.d("MainActivity", " save account avatar to : " + localPath);
            }
            ContentValues cv = new ContentValues();
            cv.put("avatar_url", avatarUrl);
            cv.put("avatar_local_path", localPath);
            // Updates only existing rows whose account_id equals accountId; no row is inserted
            // when none matches.
            database.update("avatar_info", cv, "account_id = ? ", new String[] { accountId });
        } else {
            if(DebugUtils.debug){
                Log.d("MainActivity", " save account avatar error ");
            }
        }
        database.close();
    }

    protected Boolean downloadAvatar(String... params) {
        boolean bResult = false;
        InputStream ins = null;
        FileOutputStream fos = null;
        String url = params[0];
        // The target file is created up front if it is absent; a failure here is only printed, and
        // the download still goes ahead.
        File target = new File(localPath);
        if (!target.exists()) {
            try {
                target.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // With a null url nothing is fetched and false is returned, although the empty target file
        // may already exist.
        if (url != null) {
            try {
                fos = new FileOutputStream(target);
                URL avatarUrl = new URL(url);
                HttpURLConnection urlConnection = (HttpURLConnection) avatarUrl.openConnection();
                urlConnection.setConnectTimeout(10 * 1000);
                urlConnection.setDoOutput(false);
                urlConnection.setDoInput(true);
                urlConnection.connect();
                ins = urlConnection.getInputStream();
                byte[] buffer = new byte[1024];
                // Copies in 1024-byte chunks until read returns -1; for example, a 2500-byte image
                // is written as 1024, 1024 and 452 bytes.
                do {
                    int numread = ins.read(buffer);
                    if (numread == -1) {
                        break;
                    }
                    fos.write(buffer, 0, numread);
                    fos.flush();
                } while (true);

                // Reached only when the whole stream was copied. Any IOException along the way
                // leaves the result false and the file partly written.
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
