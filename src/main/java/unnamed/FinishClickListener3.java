package unnamed;

import android.view.View;

import com.dradato.remote.rolecenter.CouponListActivity;

public class FinishClickListener3 implements View.OnClickListener {

	final CouponListActivity activity;
	
	public FinishClickListener3(CouponListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
