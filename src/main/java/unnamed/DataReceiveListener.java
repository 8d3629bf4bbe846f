/*
 * Receives data packages from remote devices on behalf of the given ShareUtil. The switch on the
 * package type has only a default branch, so no package type triggers any action.
 */
package unnamed;

import com.dradato.oosa3.utility.DataPackage;
import com.dradato.oosa3.utility.OnDataReceiveListener;
import com.dradato.oosa3.utility.RemoteDevice;
import com.dradato.remote.share.photo.ShareUtil;

public class DataReceiveListener implements OnDataReceiveListener{
	final ShareUtil shareUtil;
	public DataReceiveListener(ShareUtil shareUtil){
		this.shareUtil = shareUtil;
	}
    @Override
    public void onReceive(RemoteDevice device, DataPackage data) {
        switch (data.getType()) {
            default:
                break;
        }
    }

}
