/*
 * Back button handler that finishes the app-detail activity, which returns the user to the screen
 * below it on the back stack.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.app.NetAppDetailActivity;

public class NetAppDetailBackClickListener implements View.OnClickListener {
    final NetAppDetailActivity activity;

	public NetAppDetailBackClickListener(NetAppDetailActivity activity) {
        this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
