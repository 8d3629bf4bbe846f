/*
 * Toggles the connection when a device row is tapped: tapping the connected box logs out, and
 * tapping another logs in to it and schedules the fragment's dismiss runnable two seconds later,
 * showing the bind-success view when the dialog is shown and not in install mode. In install mode
 * the fragment is dismissed at once either way, and the adapter is refreshed so the row display
 * follows the new state.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.connection.NetUserInfo;
import com.dradato.remote.equipment.EquipmentFragment;

public class DeviceItemClickListener implements OnItemClickListener {
	final EquipmentFragment fragment;
	final ViewGroup container;
	
	public DeviceItemClickListener(EquipmentFragment equipmentFragment,ViewGroup container){
		fragment = equipmentFragment;
		this.container = container;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		NetUserInfo info = fragment.deviceAdapter.getUserInfo(position);
		if (info != null) {
			if (DebugUtils.debug) {
				Log.d(EquipmentFragment.TAG,
						"devicelist click item : " + position + "  userInfo , name : " + info.deviceName + "  accountId : " + info.deviceAccount);
			}
			// Same user comparison as the check mark in CheckedDeviceListAdapter, so the tapped
			// row is the checked one.
			if (fragment.connection.getConnectBox() != null && info.user.equals(fragment.connection.getConnectBox().user)) {
				fragment.connection.loginOutFromDevice(info.user,true);
				if(fragment.loginListener!=null)fragment.loginListener.loginOut();
				
				fragment.handler.removeCallbacks(fragment.dismissRunnable);
			} else {
				fragment.connection.loginToDevice(info,false);
				if(fragment.loginListener!=null)fragment.loginListener.login(info);
				// Removing before posting leaves a single pending dismiss, so repeated taps
				// restart the 2 s wait.
				fragment.handler.removeCallbacks(fragment.dismissRunnable);
				fragment.handler.postDelayed(fragment.dismissRunnable, 2000);
				if (!fragment.showForInstall && fragment.dialogShown) { 
					fragment.showBindSuccess(info.deviceName, container);
				}
			}
			if (fragment.showForInstall) {
				fragment.dismiss();
			}
			fragment.deviceAdapter.notifyDataSetChanged();
		}		
	}
	
}
