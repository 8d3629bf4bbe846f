/*
 * On click, dismisses the dialog, then has the update manager show its notification through a
 * static helper.
 */
package unnamed;

import android.content.DialogInterface;

import com.dradato.remote.update.UpdateManager;

/**
 * Update dialog confirm click listener 
 */
public class UpdateConfirmClickListener implements DialogInterface.OnClickListener{
	final UpdateManager updateManager;
	public UpdateConfirmClickListener(final UpdateManager updateManager){
		this.updateManager = updateManager;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		UpdateManager.invokeShowNotification(updateManager);
	}
}
