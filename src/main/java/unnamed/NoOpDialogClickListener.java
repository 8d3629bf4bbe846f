/*
 * Dialog button handler whose click does nothing, so its button has no effect beyond what the
 * dialog itself does when a button is pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.dradato.remote.app.NetAppDetailActivity;

public class NoOpDialogClickListener implements android.content.DialogInterface.OnClickListener {
    final NetAppDetailActivity activity;

	public NoOpDialogClickListener(NetAppDetailActivity activity) {
        this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}

}
