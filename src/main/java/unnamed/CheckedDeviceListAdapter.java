/*
 * List adapter over NetUserInfo entries that puts a check mark on the entry whose user equals the
 * user of the connection's current box. setDevices only swaps the data, while updateDevices also
 * logs out of the connected box when the new list lacks it and tells the fragment's login
 * listener. Rows are recycled through a CheckedDeviceViewHolder kept as the view tag.
 */
package unnamed;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradato.remote.R;
import com.dradato.remote.connection.NetUserInfo;
import com.dradato.remote.equipment.EquipmentFragment;

import java.util.ArrayList;

/**
 * 设备列表适配器
 */
public class CheckedDeviceListAdapter extends BaseAdapter {
	final EquipmentFragment fragment;
	/**
	 * May be null; count and lookups treat null as an empty list.
	 */
	ArrayList<NetUserInfo> devices;// 设备数据

	/**
	 * The raw ArrayList is stored as given and is read back as NetUserInfo entries.
	 */
	public CheckedDeviceListAdapter(EquipmentFragment equipmentFragment, ArrayList devices) {
		fragment = equipmentFragment;
		this.devices = devices;
	}

	public void setDevices(ArrayList<NetUserInfo> arrData) {
		devices = arrData;
		notifyDataSetChanged();
	}

	public void updateDevices(ArrayList<NetUserInfo> devices) {
		this.devices = devices;
		NetUserInfo userInfo = fragment.connection.getConnectBox();
		// Membership here uses NetUserInfo.equals, while the check mark in getView compares the
		// user fields instead.
		if (userInfo != null && !this.devices.contains(userInfo)) {///if connect box is not in the list
			fragment.connection.loginOutFromDevice(userInfo.user,false);
			if(fragment.loginListener!=null)fragment.loginListener.loginOut();
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return devices == null ? 0 : devices.size();
	}

	public NetUserInfo getUserInfo(int position) {
		// Gives null for a null list or a position at or past the size; adapter positions start at
		// 0.
		return (devices == null || position >= devices.size()) ? null : devices.get(position);
	}

	@Override
	public Object getItem(int position) {
		return getUserInfo(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CheckedDeviceViewHolder holder = null;
		// New rows inflate the layout and look up the three views once; recycled rows take them
		// from the tag.
		if (convertView == null) {
			holder = new CheckedDeviceViewHolder(fragment);
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.device_checked_layout, parent, false);
			holder.name = (TextView) convertView.findViewById(R.id.device_item_name_tv);
			holder.checkMark = (ImageView) convertView.findViewById(R.id.checked_mark);
			holder.icon = (ImageView) convertView.findViewById(R.id.device_pic_imgv);
			convertView.setTag(holder);
		} else {
			holder = (CheckedDeviceViewHolder) convertView.getTag();
		}
		NetUserInfo userInfo = getUserInfo(position);
		// These lookups only log which box is connected and do not change the row.
		if (fragment.connection.getConnectBox() == null) {
			Log.d(EquipmentFragment.TAG, " device null ");
		} else {
			Log.d(EquipmentFragment.TAG, "--> connection box : " + fragment.connection.getConnectBox().deviceName);
		}

		holder.icon.setBackgroundResource(R.drawable.device_small);

		if (userInfo != null) {
			holder.name.setText(userInfo.deviceName);
			// 处理选中的那个item
				if( fragment.connection.getConnectBox()!=null && userInfo.user.equals(fragment.connection.getConnectBox().user)){
					holder.checkMark.setVisibility(View.VISIBLE);
				}else{
					holder.checkMark.setVisibility(View.INVISIBLE);
				}
		} else {
			holder.checkMark.setVisibility(View.INVISIBLE);
		}
		return convertView;
	}
	
}
