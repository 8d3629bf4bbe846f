/*
 * Click handler that finishes the role-info activity.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.sport.SportRoleInfoActivity;

public class RoleInfoCloseClickListener implements View.OnClickListener {
	
	final SportRoleInfoActivity activity;
	
	public RoleInfoCloseClickListener(final SportRoleInfoActivity roleInfoActivity) {
		activity = roleInfoActivity;
	}

	@Override
	public void onClick(final View v) {
		activity.finish();
	}

}
