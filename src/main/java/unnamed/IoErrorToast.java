package unnamed;

import android.widget.Toast;

import com.dradato.remote.update.UpdateManager;

class IoErrorToast implements Runnable {
    final ApkDownloadTask owner;

    IoErrorToast(ApkDownloadTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Toast.makeText(UpdateManager.getContext(owner.updateManager),
                2131099899, Toast.LENGTH_SHORT).show();
    }
}
