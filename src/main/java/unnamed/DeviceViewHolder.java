/*
 * Caches one device row's icon and name views so getView skips repeated findViewById calls.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.dradato.remote.equipment.EquipmentFragment;

public class DeviceViewHolder {
	ImageView icon;
	TextView name;
	final EquipmentFragment fragment;
	
	DeviceViewHolder(EquipmentFragment equipmentFragment){
		fragment = equipmentFragment;
	}
}
