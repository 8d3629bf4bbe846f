/*
 * Back-button handler that closes the coupon request activity, returning to the screen beneath it
 * in the task.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.rolecenter.CouponRequestActivity;

public class CouponRequestBackClickListener implements View.OnClickListener
{
    final CouponRequestActivity activity;

    public CouponRequestBackClickListener(CouponRequestActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.finish();
    }

}
