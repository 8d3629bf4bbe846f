/*
 * Shows the save-location toast after the big head download, formatting the fragment's hintText
 * with the head directory. When the fragment has no activity, for example after it is detached,
 * nothing is shown.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

class ShowSavedToastRunnable implements Runnable {

    final DownloadBigHeadRunnable downloadTask;


    ShowSavedToastRunnable(DownloadBigHeadRunnable task) {
        this.downloadTask = task;
    }

    @Override
    public void run() {
        FragmentActivity activity = downloadTask.fragment.getActivity();
        if (null != activity) {
            Toast.makeText(activity,
                    String.format(downloadTask.fragment.hintText, "/mnt/sdcard/sampleapp/head/"),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
