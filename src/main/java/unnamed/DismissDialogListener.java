/*
 * Click handler whose only effect is to dismiss its dialog. The stored ConnectDialogManager takes
 * no part in the click.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.dradato.remote.connection.ConnectDialogManager;

public class DismissDialogListener implements View.OnClickListener {
	final Dialog dialog;
	final ConnectDialogManager manager;

	public DismissDialogListener(ConnectDialogManager manager, Dialog dialog) {
		this.manager = manager;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View arg) {
		this.dialog.dismiss();
	}
}
