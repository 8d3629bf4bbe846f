/*
 * Plain list adapter showing a fixed icon and the device name for each NetUserInfo, with rows
 * recycled through a DeviceViewHolder kept as the view's tag. A null list counts as empty, and
 * positions at or past the end give a null entry.
 */
package unnamed;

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

public class DeviceListAdapter extends BaseAdapter {
	final EquipmentFragment fragment;
	ArrayList<NetUserInfo> devices;

	public DeviceListAdapter(EquipmentFragment equipmentFragment, ArrayList devices) {
		fragment = equipmentFragment;
		// The list is kept by reference, so changes made to it appear once notifyDataSetChanged
		// runs, as DeviceItemClickListener does after a tap.
		this.devices = devices; 
	}

	public int getCount() {
		return devices == null ? 0 : devices.size();
	}

	public NetUserInfo getUserInfo(int position) {
		return (devices == null || position >= devices.size()) ? null : devices.get(position);
	}

	public Object getItem(int position) {
		return getUserInfo(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		DeviceViewHolder holder = null;
		if (convertView == null) {
			holder = new DeviceViewHolder(fragment);
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.device_item_view, parent, false);
			holder.name = (TextView) convertView.findViewById(R.id.device_item_name_tv);
			holder.icon = (ImageView) convertView.findViewById(R.id.device_pic_imgv);
			convertView.setTag(holder);
		} else {
			holder = (DeviceViewHolder) convertView.getTag();
		}

		NetUserInfo info = getUserInfo(position);
		holder.icon.setBackgroundResource(R.drawable.device_small);

		// For a null entry the name text stays as it was last set on this view.
		if (info != null) {
			holder.name.setText(info.deviceName);
		}
		return convertView;
	}
	
}
