/*
 * Posted two seconds after a successful refresh. When the pull list exists, it writes the prefix,
 * a colon, and lastUpdateTime as abbreviated date plus time into the last-updated label. It then
 * calls onRefreshComplete to close the header.
 */
package unnamed;

import android.text.format.DateUtils;

class LastUpdateLabelTask implements Runnable { 
    final AppListResponseListener owner;
    
    LastUpdateLabelTask(AppListResponseListener owner) {
        this.owner = owner;
    }
    
    @Override
    public void run() {
        if (owner.fragment.pullToRefreshList != null) {
            final String dateLabel = DateUtils.formatDateTime(owner.fragment.getActivity(), owner.lastUpdateTime,
                    DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
            owner.fragment.pullToRefreshList.getLoadingLayoutProxy().setLastUpdatedLabel(owner.fragment.lastUpdatePrefix + ":" + dateLabel);
            owner.fragment.pullToRefreshList.onRefreshComplete();
        }
    }
}
