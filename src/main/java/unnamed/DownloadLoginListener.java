/*
 * Callback for the connection dialog opened by DownloadClickListener. A completed connection
 * starts the download to that box, and logging out is ignored.
 */
package unnamed;

import com.dradato.remote.connection.LoginListener;
import com.dradato.remote.connection.NetUserInfo;

class DownloadLoginListener implements LoginListener {

	final DownloadClickListener downloadClick;

	DownloadLoginListener(DownloadClickListener downloadClick) {
		this.downloadClick = downloadClick;
	}

	@Override
	public void login(NetUserInfo info) {
		downloadClick.activity.download(info);
	}

	@Override
	public void loginOut() {

	}
}
