/*
 * Feeds the list of push target devices. setDevices swaps in a list and refreshes the view,
 * getView reuses rows through AppPushDeviceViewHolder to show each device alias, and getDeviceInfo
 * gives bounds-checked lookup for both getItem and tap handling.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calnolix.rapoosdk.account.business.accounts.ResponsePushDevicesGetInfo;
import com.dradato.remote.R;
import com.dradato.remote.game.AppPushFragment;

import java.util.ArrayList;

public class AppPushDeviceAdapter extends BaseAdapter {
    
    final AppPushFragment      fragment;
    /**
     * Held by reference as passed in, and null until setDevices is first called; a null list is
     * treated as empty.
     */
    ArrayList<ResponsePushDevicesGetInfo> devices;
    
    public AppPushDeviceAdapter(AppPushFragment       fragment) {
        this.fragment = fragment;
    }
    @Override
    public Object getItem(int position) {
        return getDeviceInfo(position);
    }
    public void setDevices(ArrayList<ResponsePushDevicesGetInfo> devices) {
        this.devices = devices;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return devices == null ? 0 : devices.size();
    }
    public ResponsePushDevicesGetInfo getDeviceInfo(int position) {
        // Returns null rather than throwing when the position is out of range, e.g. position 3 in
        // a three-device list, or -1.
        return (devices != null && position < devices.size() && position >= 0) ? 
                devices.get(position) : null;
    }
    @Override
    public long getItemId(int position) {
        // Row ids are only positions, so they do not stay with a device when setDevices replaces
        // the list.
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppPushDeviceViewHolder holder = null;
        View contentView = convertView;
        // New rows store their holder as the view tag and recycled rows read it back, so the tag
        // must always be this holder type.
        if (contentView == null) {
            holder = new AppPushDeviceViewHolder(fragment);
            contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_bind_device, parent, false);
            holder.nameView = (TextView) contentView.findViewById(R.id.device_title);
            contentView.setTag(holder);
        } else {
            holder = (AppPushDeviceViewHolder) contentView.getTag();
        }
        
        ResponsePushDevicesGetInfo deviceInfo = getDeviceInfo(position);
        // When the lookup gives null, a recycled row keeps whatever alias text it showed before.
        if (deviceInfo != null && holder != null && holder.nameView != null) {
            holder.nameView.setText(deviceInfo.alias);
        }
        
        return contentView;
    }

}
