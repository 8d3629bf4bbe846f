/*
 * Sends a video share request to the connected box. It shows a toast naming the device, builds the
 * request from the channel fields and address, and sends it as a package to the box's user.
 */
package com.dradato.remote.connection;

import android.util.Log;
import android.widget.Toast;

import com.dradato.remote.R;
import com.dradato.remote.Utils.DebugUtils;

import net.ByteBufferPackage;
import net.DataPackageFactory;

import lorrator.protocol.Data_Video_Share_Req;

public class RatvAirView {
	public static final String TAG = RatvAirView.class.getName();

	RatvConnection connection;

	public RatvAirView(RatvConnection connection) {
		this.connection = connection;
	}
	
	public void sendAirView(String address, String channelName, int channelVolume, String channelURL){
		// Returns silently when there is no connected box or no net manager, so nothing is shown
		// or sent.
		if (connection.getConnectBox() == null || connection.getNetManager()==null){
			return;
		}
		if (DebugUtils.debug) {
			Log.d(TAG, " sendAirView " + " title : "+ channelName + " , index : " + channelVolume + " , sendAirView : " + address + " , url : " + channelURL);
		}
		Toast.makeText(connection.context, String.format(connection.context.getString(R.string.play_video_success),connection.getConnectBox().deviceName), Toast.LENGTH_SHORT).show();
		Data_Video_Share_Req req = new Data_Video_Share_Req(0x24000000, channelName, channelVolume, channelURL, address);
		// The cast assumes the factory returns a ByteBufferPackage for argument 1.
		ByteBufferPackage dataPackage = (ByteBufferPackage) DataPackageFactory.peekDataPackage(1);
		dataPackage.setAction(2004287493);
		dataPackage.setByteBuffer(req.toBytes());
		connection.netManager.sendPackage(dataPackage, connection.connectBox.user);
	}
}
