package unnamed;

import android.view.View;

import com.dradato.remote.equipment.EquipmentFragment;

/**
 * 取消绑定设备
 */
public class DismissClickListener2 implements android.view.View.OnClickListener {
	final EquipmentFragment fragment;
	
	public DismissClickListener2(EquipmentFragment equipmentFragment){
		fragment = equipmentFragment;
	}

	@Override
	public void onClick(View v) {
		fragment.bindDialog.dismiss();
	}
	
}
