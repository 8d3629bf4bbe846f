/*
 * Selects the MENU_ICNTV entry, with zero for both extra arguments, in the menu manager's
 * RatvMenu, and does nothing when no RatvMenu is available.
 */
package unnamed;

import com.dradato.remote.Utils.LeftMenus;
import com.dradato.remote.equipment.EquipmentFragment;
import com.dradato.remote.menu.MenuManager;
import com.dradato.remote.menu.RatvMenu;

public class SelectIcntvMenuTask implements Runnable {
	final EquipmentFragment fragment;
	
	public SelectIcntvMenuTask(EquipmentFragment equipmentFragment){
		fragment = equipmentFragment;
	}

	@Override
	public void run() {
		RatvMenu ratvMenu = MenuManager.getInstance().getRatvMenu();
		if (ratvMenu != null) {
			ratvMenu.selectMenu(LeftMenus.MENU_ICNTV, 0, 0);
		}
	}
	
}
