package unnamed;

import com.dradato.remote.Utils.LeftMenus;
import com.dradato.remote.equipment.EquipmentFragment;
import com.dradato.remote.menu.MenuManager;

public class SelectIcntvMenuTask implements Runnable {
	final EquipmentFragment fragment;
	
	public SelectIcntvMenuTask(EquipmentFragment equipmentFragment){
		fragment = equipmentFragment;
	}

	@Override
	public void run() {
		MenuManager.getInstance().getRatvMenu().selectMenu(LeftMenus.MENU_ICNTV, 0, 0);
	}
	
}
