/*
 * Runnable posted after a collection pull-to-refresh. It writes the fragment's lastUpdateTime into
 * the grid's last-updated label and ends the refresh animation.
 */
package unnamed;

import android.text.format.DateUtils;

class CollectionRefreshCompleteTask implements Runnable
{
    final CollectionRefreshListener listener;

    CollectionRefreshCompleteTask(CollectionRefreshListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void run()
    {
        // Does nothing once the view is released or the fragment is detached, since the task runs
        // after a delay and getActivity() supplies the formatting context.
        if (listener.fragment.listView != null && listener.fragment.getActivity() != null)
        {
            String label = DateUtils.formatDateTime(listener.fragment.getActivity(), listener.fragment.lastUpdateTime,
                    DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE |
                            DateUtils.FORMAT_ABBREV_ALL);
            // Update the LastUpdatedLabel
            listener.fragment.listView.getLoadingLayoutProxy()
                    .setLastUpdatedLabel(listener.fragment.lastUpdatedPrefix + ":" + label);
            listener.fragment.listView.onRefreshComplete();
        }
    }
}
