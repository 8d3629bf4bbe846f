/*
 * Ends a pull-to-refresh after an error response, showing the request time as the last-updated
 * label and stopping the refresh indicator.
 */
package unnamed;

import android.text.format.DateUtils;

class RefreshErrorRunnable implements Runnable {

    final PromotionRefreshResultListener resultListener;

    RefreshErrorRunnable(PromotionRefreshResultListener resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    public void run() {
        // Skips everything once the fragment has no activity, because formatDateTime needs a
        // context.
        if (resultListener.refreshListener.fragment.getActivity() == null || resultListener.refreshListener.listView == null)
            return;

        String label = DateUtils.formatDateTime(resultListener.refreshListener.fragment.getActivity(), resultListener.requestTime,
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        // The label reads lastUpdatedLabel, a colon, then the date and time formatted with all
        // parts abbreviated.
        resultListener.refreshListener.listView.getLoadingLayoutProxy().setLastUpdatedLabel(
                resultListener.refreshListener.fragment.lastUpdatedLabel + ":" + label);

        // Call onRefreshComplete when the list has been refreshed.
        resultListener.refreshListener.listView.onRefreshComplete();
    }
}
