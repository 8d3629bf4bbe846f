/*
 * Pull-to-refresh listener for the coupon list: each pull gesture makes the activity fetch the
 * coupon list again.
 */
package unnamed;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;
import com.dradato.remote.rolecenter.CouponListActivity;

public class CouponListRefreshListener implements OnRefreshListener<ListView>
{
    final CouponListActivity activity;

    public CouponListRefreshListener(CouponListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView)
    {
        // The argument is true on every pull; what that flag selects is decided inside
        // getCouponList.
        activity.getCouponList(true);
    }

}
