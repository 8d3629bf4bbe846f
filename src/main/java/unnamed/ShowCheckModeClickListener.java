/*
 * Click handler that replaces the current dialog with an EquipmentFragment in check-mode. It
 * removes any fragment already shown under EquipmentFragment.TAG, then shows the new one with no
 * login listener and showForCheckModeDevice set. Finally it dismisses the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.dradato.remote.connection.ConnectDialogManager;
import com.dradato.remote.equipment.EquipmentFragment;

public class ShowCheckModeClickListener implements View.OnClickListener {
	final Dialog dialog;
	final FragmentManager fragmentManager;
	final ConnectDialogManager manager;

	public ShowCheckModeClickListener(ConnectDialogManager manager,
			FragmentManager fragmentManager, Dialog dialog) {
		this.manager = manager;
		this.fragmentManager = fragmentManager;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		FragmentTransaction ft = this.fragmentManager.beginTransaction();
		Fragment prev = this.fragmentManager
				.findFragmentByTag(EquipmentFragment.TAG);
		// Removing the old instance in the same transaction keeps two fragments from sharing one
		// tag.
		if (prev != null) {
			ft.remove(prev);
		}
		// The back-stack entry lets Back pop the new fragment.
		ft.addToBackStack(null);
		EquipmentFragment dialog = new EquipmentFragment(null, false, true);
		dialog.showForCheckModeDevice = true;
		dialog.show(ft, EquipmentFragment.TAG);
		this.dialog.dismiss();
	}
}
