package unnamed;

import android.view.View;

import com.dradato.remote.sport.SportRoleInfoActivity;

public class RoleInfoNoOpClickListener6 implements View.OnClickListener {
	
	final SportRoleInfoActivity activity;
	
	public RoleInfoNoOpClickListener6(final SportRoleInfoActivity roleInfoActivity) {
		activity = roleInfoActivity;
	}

	@Override
	public void onClick(final View v) {
		
	}

}
