/*
 * Click handler that opens an EquipmentFragment carrying the stored LoginListener, with neither
 * extra display flag set, and then dismisses the current dialog. It first removes any fragment
 * already under EquipmentFragment.TAG in the same transaction.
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

public class ShowEquipmentClickListener implements View.OnClickListener {
	final ConnectDialogManager connectDialogManager;
	final Dialog dialog;
	final FragmentManager fragmentManager;
	final LoginListener loginListener;

	public ShowEquipmentClickListener(ConnectDialogManager connectDialogManager,
			FragmentManager fragmentManager, LoginListener loginListener,
			Dialog dialog) {
		this.connectDialogManager = connectDialogManager;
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
		// Adding to the back stack lets Back pop the fragment; show commits the transaction.
		ft.addToBackStack(null);
		EquipmentFragment dialog = new EquipmentFragment(this.loginListener,
				false, true);
		dialog.show(ft, EquipmentFragment.TAG);
		// The dialog is dismissed only after the fragment's show has been requested.
		this.dialog.dismiss();
	}
}
