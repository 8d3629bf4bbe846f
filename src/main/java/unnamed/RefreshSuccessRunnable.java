/*
 * Ends a pull-to-refresh after a response, whatever its type, showing the request time as the
 * last-updated label and stopping the refresh indicator.
 */
package unnamed;

import android.text.format.DateUtils;

class RefreshSuccessRunnable implements Runnable {

    final PromotionRefreshResultListener resultListener;

    RefreshSuccessRunnable(PromotionRefreshResultListener resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    public void run() {
        // Returns early if the fragment is detached or the list view is gone.
        if (resultListener.refreshListener.fragment.getActivity() == null || resultListener.refreshListener.listView == null)
            return;

        String label = DateUtils.formatDateTime(resultListener.refreshListener.fragment.getActivity(), resultListener.requestTime,
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        // The label joins the fragment's lastUpdatedLabel and the abbreviated request date and
        // time with a colon.
        resultListener.refreshListener.listView.getLoadingLayoutProxy().setLastUpdatedLabel(
                resultListener.refreshListener.fragment.lastUpdatedLabel + ":" + label);

        // Call onRefreshComplete when the list has been refreshed.
        resultListener.refreshListener.listView.onRefreshComplete();
    }
}
