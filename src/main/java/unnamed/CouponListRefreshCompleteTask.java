/*
 * Runnable that ends the pull-to-refresh animation on the coupon list activity's list view, and
 * does nothing when that view field is null.
 */
package unnamed;

import com.dradato.remote.rolecenter.CouponListActivity;

public class CouponListRefreshCompleteTask implements Runnable
{
    final CouponListActivity activity;

    public CouponListRefreshCompleteTask(CouponListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        if (activity.listView != null)
        {
            // Call onRefreshComplete when the list has been refreshed.
            activity.listView.onRefreshComplete();
        }

    }

}
