/*
 * Click handler that opens an EquipmentFragment in install mode and dismisses the current dialog.
 * It passes the stored LoginListener and sets showForInstall. Any fragment already shown under
 * EquipmentFragment.TAG is removed in the same transaction first.
 */
package unnamed;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.dradato.remote.connection.ConnectDialogManager;
import com.dradato.remote.connection.LoginListener;
import com.dradato.remote.equipment.EquipmentFragment;

public class ShowInstallClickListener implements View.OnClickListener {
	final Dialog dialog;
	final FragmentManager fragmentManager;
	final LoginListener loginListener;
	final ConnectDialogManager manager;

	public ShowInstallClickListener(ConnectDialogManager manager,
			FragmentManager fragmentManager, LoginListener loginListener,
			Dialog dialog) {
		this.manager = manager;
		this.fragmentManager = fragmentManager;
		this.loginListener = loginListener;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		FragmentTransaction ft = this.fragmentManager.beginTransaction();
		Fragment prev = this.fragmentManager
				.findFragmentByTag(EquipmentFragment.TAG);
		if (prev != null) {
			ft.remove(prev);
		}
		// With the back-stack entry, Back pops this fragment; show commits the transaction.
		ft.addToBackStack(null);
		EquipmentFragment dialog = new EquipmentFragment(this.loginListener,
				false, true);
		dialog.showForInstall = true;
		dialog.show(ft, EquipmentFragment.TAG);
		this.dialog.dismiss();
	}
}
