/*
 * On click, dismisses the fragment's dialog through EquipmentFragment.dismissDialogFor, passing
 * false for its flag.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.equipment.EquipmentFragment;

/**
 * 点击隐藏对话框
 */
public class HideOnClickListener implements android.view.View.OnClickListener {
	final EquipmentFragment fragment;
	
	public HideOnClickListener(EquipmentFragment equipmentFragment){
		fragment = equipmentFragment;
	}

	@Override
	public void onClick(View v) {
		EquipmentFragment.dismissDialogFor(fragment,false);
	}
	
}
