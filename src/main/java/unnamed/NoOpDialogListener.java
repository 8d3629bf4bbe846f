/*
 * Dialog button handler with an empty click body, for a button that needs no action beyond the
 * dialog's own handling.
 */
package unnamed;

import android.content.DialogInterface;

import com.dradato.remote.icntv.VideoDetailActivity;

public class NoOpDialogListener implements DialogInterface.OnClickListener {
	final VideoDetailActivity activity;
	
	
	public NoOpDialogListener(VideoDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		
	}

}
