/*
 * Runs after a successful pull-to-refresh of the coupon list. It writes the activity's prefix, a
 * colon and refreshTime, formatted as an abbreviated date and time, into the last-updated label,
 * then ends the refresh. It behaves the same as the delayed variant used on errors.
 */
package unnamed;

import android.text.format.DateUtils;

class UpdateLastUpdatedLabelTask implements Runnable
{
    final CouponListResponseListener listener;

    UpdateLastUpdatedLabelTask(CouponListResponseListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void run()
    {
        if (listener.activity.listView != null)
        {
            // formatDateTime uses the activity as context, so the output follows that context's
            // locale and time format settings.
            String lastUpdatedLabel = DateUtils.formatDateTime(listener.activity, listener.refreshTime,
                    DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                            | DateUtils.FORMAT_ABBREV_ALL);

            // Update the LastUpdatedLabel
            listener.activity.listView.getLoadingLayoutProxy().setLastUpdatedLabel(
                    listener.activity.lastUpdatedPrefix + ":" + lastUpdatedLabel);

            // Finish the pull-to-refresh
            listener.activity.listView.onRefreshComplete();
        }
    }

}
