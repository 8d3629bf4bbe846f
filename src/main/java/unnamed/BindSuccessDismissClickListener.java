/*
 * Closes the fragment's bind dialog when the attached view is clicked; the fragment itself is not
 * dismissed here.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.equipment.EquipmentFragment;

/**
 * 取消绑定设备
 */
public class BindSuccessDismissClickListener implements android.view.View.OnClickListener {
	final EquipmentFragment fragment;
	
	public BindSuccessDismissClickListener(EquipmentFragment equipmentFragment){
		fragment = equipmentFragment;
	}

	@Override
	public void onClick(View v) {
		fragment.bindDialog.dismiss();
	}
	
}
