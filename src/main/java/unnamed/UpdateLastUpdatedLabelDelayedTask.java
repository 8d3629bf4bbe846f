/*
 * Runs after a failed pull-to-refresh of the coupon list. It stamps the pull header's last-updated
 * label with the listener's refreshTime and ends the refresh, skipping both when the list view is
 * null.
 */
package unnamed;

import android.text.format.DateUtils;

class UpdateLastUpdatedLabelDelayedTask implements Runnable
{
    final CouponListResponseListener listener;

    UpdateLastUpdatedLabelDelayedTask(CouponListResponseListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void run()
    {
        if (listener.activity.listView != null)
        {
            // Gives an abbreviated date and time following the device locale, which is then joined
            // to the prefix with a colon.
            String lastUpdatedLabel = DateUtils.formatDateTime(listener.activity, listener.refreshTime,
                    DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                            | DateUtils.FORMAT_ABBREV_ALL);

            // Update the LastUpdatedLabel
            listener.activity.listView.getLoadingLayoutProxy().setLastUpdatedLabel(listener.activity.lastUpdatedPrefix + ":" + lastUpdatedLabel);

            // Finish the pull-to-refresh
            listener.activity.listView.onRefreshComplete();

        }

    }

}
