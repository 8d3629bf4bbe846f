/*
 * Opens the equipment dialog. An existing fragment with its tag is removed in the same
 * transaction, the transaction is added to the back stack, and a new EquipmentFragment is shown,
 * built with this settings fragment and the flags false and true.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.dradato.remote.equipment.EquipmentFragment;
import com.dradato.remote.setting.SettingFragment;

public class SettingEquipmentClickListener implements View.OnClickListener {

	final SettingFragment fragment;

	public SettingEquipmentClickListener(SettingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		FragmentTransaction ft = this.fragment.getFragmentManager().beginTransaction();
    	Fragment prev = this.fragment.getFragmentManager().findFragmentByTag(EquipmentFragment.TAG);
    	if (prev != null) {
    		ft.remove(prev);
    	}

    	ft.addToBackStack(null);
    	new EquipmentFragment(this.fragment, false, true).show(ft, EquipmentFragment.TAG);
	}
}
