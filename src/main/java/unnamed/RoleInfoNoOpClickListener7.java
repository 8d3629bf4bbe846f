package unnamed;

import android.view.View;

import com.dradato.remote.sport.SportRoleInfoActivity;

public class RoleInfoNoOpClickListener7 implements View.OnClickListener {
	
	final SportRoleInfoActivity activity;
	
	public RoleInfoNoOpClickListener7(final SportRoleInfoActivity roleInfoActivity) {
		activity = roleInfoActivity;
	}

	@Override
	public void onClick(final View v) {
		
	}

}
