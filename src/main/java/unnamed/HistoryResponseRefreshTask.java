/*
 * Runnable posted after a successful history load when completion was requested. It formats
 * fragment.lastUpdateTime into the grid's last-updated label and ends the refresh; its body
 * matches HistoryErrorRefreshTask.
 */
package unnamed;

import android.text.format.DateUtils;

class HistoryResponseRefreshTask implements Runnable
{
    final HistoryLoadListener listener;

    HistoryResponseRefreshTask(HistoryLoadListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void run()
    {
        // Guards the two-second delay, during which the fragment may be detached or its grid
        // released.
        if (this.listener.fragment.gridView != null && this.listener.fragment.getActivity() != null)
        {
            String label = DateUtils.formatDateTime(this.listener.fragment.getActivity(), this.listener.fragment.lastUpdateTime,
                    DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE |
                            DateUtils.FORMAT_ABBREV_ALL);
            // Update the LastUpdatedLabel
            this.listener.fragment.gridView.getLoadingLayoutProxy()
                    .setLastUpdatedLabel(this.listener.fragment.lastUpdatedPrefix + ":" + label);
            this.listener.fragment.gridView.onRefreshComplete();
        }
    }
}
