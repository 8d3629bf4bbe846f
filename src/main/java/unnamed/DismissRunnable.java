/*
 * Closes the bind dialog if one exists and then dismisses the fragment; DeviceItemClickListener
 * posts it two seconds after a login.
 */
package unnamed;

import com.dradato.remote.equipment.EquipmentFragment;

/**
 * 连接成功之后取消对话框
 */
public class DismissRunnable implements Runnable {
	final EquipmentFragment fragment;
	
	public DismissRunnable(EquipmentFragment equipmentFragment){
		fragment =equipmentFragment;
	}

	@Override
	public void run() {
		if (fragment.bindDialog != null) {
			fragment.bindDialog.dismiss();
		}
		fragment.dismiss();
	}
	
}
