/*
 * Install button handler for the detail screen. Without accountAuth it sends the user to login.
 * Once app details are loaded, it downloads to the connected box, or if none is connected it first
 * shows the connection dialog, whose login callback starts the download.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.app.NetAppDetailActivity;
import com.dradato.remote.connection.ConnectDialogManager;

public class InstallClickListener implements View.OnClickListener {
    final NetAppDetailActivity activity;

	public InstallClickListener(NetAppDetailActivity activity) {
        this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.accountAuth == null) {
			activity.goToLogin();
			return;
		}
		// Nothing happens until the detail reply has set appDetail.
		if (null != activity.appDetail) {
			if(null == activity.ratvConnection.getConnectBox()){
			    ConnectDialogManager.getInstance().showConnectionDialogForInstall(activity, activity.rootView, activity.getSupportFragmentManager(),
					new InstallLoginListener(this));
			}else {
				activity.download(activity.ratvConnection.getConnectBox());
			}
		}
	}

}
