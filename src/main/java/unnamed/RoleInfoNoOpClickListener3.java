package unnamed;

import android.view.View;

import com.dradato.remote.sport.SportRoleInfoActivity;

public class RoleInfoNoOpClickListener3 implements View.OnClickListener {
	
	final SportRoleInfoActivity activity;
	
	public RoleInfoNoOpClickListener3(final SportRoleInfoActivity roleInfoActivity) {
		activity = roleInfoActivity;
	}

	@Override
	public void onClick(final View v) {
		
	}

}
