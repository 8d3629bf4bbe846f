/*
 * Turns an incoming device-info packet into a NetUserInfo and registers it with the shared
 * RatvConnection. If the connection has no current box and the sender's IP address matches the
 * last one connected, it also asks the connection to reconnect to that user automatically. A
 * device seen again can then be picked up without user action.
 */
package unnamed;

import android.util.Log;

import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.connection.NetUserInfo;
import com.dradato.remote.connection.RatvConnection;

import net.ByteBufferPackage;
import net.NetDataReceiverListener;
import net.NetUser;

import lorrator.protocol.Data_SyncDeviceInfo;

public class DeviceInfoReceiver implements NetDataReceiverListener {
	final RatvConnection connection;

	public DeviceInfoReceiver(RatvConnection connection) {
		this.connection = connection;
	}

	@Override
	public void onTimeOut(int i, int i2, int NetUser) {
	}

	@Override
	public void run(int i, ByteBufferPackage byteBufferPackage, NetUser user) {
		if (DebugUtils.debug && user != null) {
			Log.d(RatvConnection.getTag(),
					" netmanager createDeviceInfoTrigger run" + user.getName());
		}
		// Parsing must succeed and the sender must be known. A packet that fails fromBytes, or
		// that has a null user, is dropped without registering anything.
		Data_SyncDeviceInfo sdi = new Data_SyncDeviceInfo(null);
		if (sdi.fromBytes(byteBufferPackage.getByteBuffer()) && user != null) {
			NetUserInfo netUserInfo = new NetUserInfo();
			netUserInfo.user = user;
			netUserInfo.deviceIcon = sdi.getDeviceIcon();
			netUserInfo.deviceName = sdi.getDeviceName();
			netUserInfo.deviceBrand = sdi.getDeviceBrand();
			netUserInfo.deviceModel = sdi.getDeviceModel();
			netUserInfo.deviceAccount = sdi.getDeviceAccount();
			this.connection.connectNetUser(netUserInfo);
			// Automatic reconnect happens only while no box is connected, so an existing
			// connection is never replaced. A null address cannot match.
			if (this.connection.getConnectBox() == null) {
				String ipAddress = netUserInfo.user.getIpAddress();
				if (DebugUtils.debug) {
					Log.d(RatvConnection.getTag(), "ipAddress ----> "
							+ ipAddress);
				}
				if (ipAddress != null
						&& ipAddress.equals(this.connection
								.getLastConnectIpAddress())) {
					this.connection.autoConnectLastUser(netUserInfo);
				}
			}
		}
	}
}
