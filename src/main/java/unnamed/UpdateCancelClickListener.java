/*
 * Dismisses the dialog on click, whichever button was pressed, and does nothing else.
 */
package unnamed;

import android.content.DialogInterface;

import com.dradato.remote.update.UpdateManager;

/**
 * Update dialog cancel click listener
 */
public class UpdateCancelClickListener implements DialogInterface.OnClickListener{
	final UpdateManager updateManager;
	public UpdateCancelClickListener(final UpdateManager updateManager){
		this.updateManager = updateManager;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
