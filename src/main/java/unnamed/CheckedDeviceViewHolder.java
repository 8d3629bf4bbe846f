/*
 * Caches the icon, name and check-mark views of one recycled row in the checked device list, kept
 * as the row view's tag.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.dradato.remote.equipment.EquipmentFragment;

public class CheckedDeviceViewHolder {
	ImageView icon;
	TextView name;
	ImageView checkMark;
	final EquipmentFragment fragment;
	
	CheckedDeviceViewHolder(EquipmentFragment equipmentFragment){
		fragment = equipmentFragment;
	}
}
