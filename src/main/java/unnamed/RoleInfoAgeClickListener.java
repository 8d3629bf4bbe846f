package unnamed;

import android.view.View;

import com.dradato.remote.sport.SportRoleInfoActivity;

public class RoleInfoAgeClickListener implements View.OnClickListener {
	
	final SportRoleInfoActivity activity;
	
	public RoleInfoAgeClickListener(final SportRoleInfoActivity roleInfoActivity) {
		activity = roleInfoActivity;
	}

	@Override
	public void onClick(final View v) {
		
	}

}
