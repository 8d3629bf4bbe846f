package unnamed;

import android.view.View;

import com.dradato.remote.sport.SportRoleInfoActivity;

public class RoleInfoSexClickListener implements View.OnClickListener {
	
	final SportRoleInfoActivity activity;
	
	public RoleInfoSexClickListener(final SportRoleInfoActivity roleInfoActivity) {
		activity = roleInfoActivity;
	}

	@Override
	public void onClick(final View v) {
		
	}

}
