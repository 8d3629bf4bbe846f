/*
 * Finishes the coupon list activity on click, returning to the activity below it in the back
 * stack.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.rolecenter.CouponListActivity;

public class CouponListFinishClickListener implements View.OnClickListener {

	final CouponListActivity activity;
	
	public CouponListFinishClickListener(CouponListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
