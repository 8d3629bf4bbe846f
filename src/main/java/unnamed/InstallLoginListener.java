/*
 * Callback from the install connection dialog: when a device login succeeds, the download goes to
 * that device's info, and logout does nothing.
 */
package unnamed;

import com.dradato.remote.connection.LoginListener;
import com.dradato.remote.connection.NetUserInfo;

class InstallLoginListener implements LoginListener {
    final InstallClickListener parent;
     
    InstallLoginListener(InstallClickListener parent) {
        this.parent = parent;
    }
    
	@Override
	public void login(NetUserInfo info) {
		parent.activity.download(info);
	}

	@Override
	public void loginOut() {
	}

}
