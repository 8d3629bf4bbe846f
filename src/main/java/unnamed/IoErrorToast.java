/*
 * Shows a short update-error toast using the download task's UpdateManager context. It is posted
 * to the manager's handler, so the toast is built on that handler's thread and not on the download
 * thread.
 */
package unnamed;

import android.widget.Toast;

import com.dradato.remote.R;
import com.dradato.remote.update.UpdateManager;

class IoErrorToast implements Runnable {
    final ApkDownloadTask owner;

    IoErrorToast(ApkDownloadTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Toast.makeText(UpdateManager.getContext(owner.updateManager),
                R.string.update_soft_error, Toast.LENGTH_SHORT).show();
    }
}
