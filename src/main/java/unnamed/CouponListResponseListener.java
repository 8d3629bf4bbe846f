/*
 * Receives the coupon list reply, updates the activity's adapter, and then ends whichever loading
 * indicator matches how the request started. For a pull-initiated request, a task posted 2000 ms
 * later stamps the last-updated label with refreshTime and ends the refresh; otherwise the
 * progress frame is hidden at once. Errors skip the adapter but end the indicator the same way.
 */
package unnamed;

import android.util.Log;

import com.calnolix.rapoosdk.account.business.accounts.ResponseAccountCouponList;
import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.rolecenter.CouponListActivity;
import com.dradato.remote.services.DradatoServiceResultListener;

public class CouponListResponseListener implements DradatoServiceResultListener
{
    final CouponListActivity activity;
    final boolean fromPullRefresh;
    /**
     * This is the time stamp shown in the last-updated label. It is fixed when the listener is
     * built, not when the reply arrives.
     */
    final long refreshTime;

    public CouponListResponseListener(CouponListActivity activity, boolean fromPullRefresh, long refreshTime)
    {
        this.activity = activity;
        this.fromPullRefresh = fromPullRefresh;
        this.refreshTime = refreshTime;
    }

    @Override
    public void OnReponse(ResponseBase response)
    {
        if (DebugUtils.debug)
        {
            Log.d("CouponListActivity", "requestAccountCouponList response : " + response);
        }
        // Any other response type leaves the current list in place but still falls through to end
        // the loading indicator.
        if (response instanceof ResponseAccountCouponList)
        {
            ResponseAccountCouponList couponsResponse = (ResponseAccountCouponList) response;
            activity.adapter.setCouponList(couponsResponse.couponList);
        }

        if (fromPullRefresh)
        {
            // The delayed task reads the activity and refreshTime back through this listener.
            activity.handler.postDelayed(new UpdateLastUpdatedLabelTask(this), 2000);
        } else
        {
            if (activity.progressFrame != null)
            {
                activity.progressFrame.hidden();
            }
        }
    }

    @Override
    public void OnError(String error)
    {
        if (DebugUtils.debug)
        {
            Log.d("CouponListActivity", "requestAccountCouponList OnError : " + error);
        }

        if (fromPullRefresh)
        {
            activity.handler.postDelayed(new UpdateLastUpdatedLabelDelayedTask(this), 2000);
        } else
        {
            if (activity.progressFrame != null)
            {
                activity.progressFrame.hidden();
            }
        }
    }

}
