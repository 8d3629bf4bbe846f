/*
 * Ends a pull-to-refresh whose request could not be sent, showing the request time as the
 * last-updated label and stopping the refresh indicator.
 */
package unnamed;

import android.text.format.DateUtils;

class RefreshTimeoutRunnable implements Runnable {

    final PromotionRefreshListener refreshListener;

    final long requestTime;

    RefreshTimeoutRunnable(PromotionRefreshListener refreshListener, long requestTime) {
        this.refreshListener = refreshListener;
        this.requestTime = requestTime;
    }

    @Override
    public void run() {
        // Returns early if the fragment is detached or the list view is gone.
        if (refreshListener.fragment.getActivity() == null || refreshListener.listView == null)
            return;

        String label = DateUtils.formatDateTime(refreshListener.fragment.getActivity(), requestTime,
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        // The label joins lastUpdatedLabel and the abbreviated request date and time with a colon.
        refreshListener.listView.getLoadingLayoutProxy().setLastUpdatedLabel(
                refreshListener.fragment.lastUpdatedLabel + ":" + label);

        // Call onRefreshComplete when the list has been refreshed.
        refreshListener.listView.onRefreshComplete();
    }
}
