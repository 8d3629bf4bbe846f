/*
 * Download button handler for the game detail screen that takes one of three paths. With no
 * account it sends the user to log in; with no connected box it asks them to connect one first;
 * otherwise it downloads straight to the connected box.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.connection.ConnectDialogManager;
import com.dradato.remote.game.GameDetailActivity;

public class DownloadClickListener implements View.OnClickListener {

	final GameDetailActivity activity;

	public DownloadClickListener(GameDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (DebugUtils.debug) {
			Log.d(GameDetailActivity.TAG, " action click");
		}
		if (activity.account == null) {
			activity.goToLogin();
		} else if (activity.ratvConnection.getConnectBox() == null) {
			// DownloadLoginListener resumes the download once a box connects.
			ConnectDialogManager.getInstance().showConnectionDialogForInstall(activity, activity.container,
					activity.getSupportFragmentManager(), new DownloadLoginListener(this));
		} else {
			activity.download(activity.ratvConnection.getConnectBox());
		}
	}
}
