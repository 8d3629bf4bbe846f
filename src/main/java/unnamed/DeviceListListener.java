/*
 * Keeps ShareUtil's device list in step with the online list: a connecting device is added, an
 * update refreshes its type, and a disconnect removes it. Each callback passes the same
 * RemoteDevice straight through.
 */
package unnamed;

import com.dradato.oosa3.utility.OnOnlineListChangedListener;
import com.dradato.oosa3.utility.RemoteDevice;
import com.dradato.remote.share.photo.ShareUtil;

public class DeviceListListener  implements OnOnlineListChangedListener{
	final ShareUtil shareUtil;
	public DeviceListListener(ShareUtil shareUtil){
		this.shareUtil = shareUtil;
	}
    @Override
    public void connect(RemoteDevice device) {
    	shareUtil.addDevice(device);
    }

    @Override
    public void update(RemoteDevice device) {
    	shareUtil.updateDeviceType(device);
    }

    @Override
    public void disconnect(RemoteDevice device) {
    	shareUtil.removeDevice(device);
    }
}
