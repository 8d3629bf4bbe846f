/*
 * Applies UpdateManager's progress and finish messages on the thread whose looper was current when
 * the handler was built.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.dradato.remote.R;
import com.dradato.remote.update.UpdateManager;

/**
 * Handler for UpdateManager: 1 updates the progress notification,
 * 2 clears notifications and installs the apk
 */
public class UpdateHandler extends Handler{
	final UpdateManager updateManager;
	
	public UpdateHandler(final UpdateManager updateManager){
		super();
		this.updateManager = updateManager;
	}
	
    @Override
    public void handleMessage(Message msg) {
            switch (msg.what) {
            case 1:
                    // The bar's maximum is 100, so the manager's progress is read on a 0 to 100
                    // scale. Notifying again with id 0 replaces that one notification in place.
                    updateManager.notificationView.setProgressBar(R.id.progress, 100, UpdateManager.getProgress(updateManager), false);
                    updateManager.notificationManager.notify(0, updateManager.notification);
                    break;
            case 2:
            	((NotificationManager) UpdateManager.getContext(updateManager).getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
            	UpdateManager.invokeInstallApk(updateManager);
                    break;
            default:
                    break;
            }
    }
}
