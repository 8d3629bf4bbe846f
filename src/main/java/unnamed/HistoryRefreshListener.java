/*
 * Pull-to-refresh handler for the history grid, parallel to the collection one. Pulling down shows
 * the previously stored time, stores the current time under the history tag, reloads history and
 * schedules the end of the refresh; pulling up does nothing.
 */
package unnamed;

import android.text.format.DateUtils;
import android.widget.GridView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.dradato.remote.icntv.ICNTVHistoryFragment;

public class HistoryRefreshListener implements PullToRefreshBase.OnRefreshListener2<GridView> {
    final ICNTVHistoryFragment fragment;
    public HistoryRefreshListener(ICNTVHistoryFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
        // 获取db中最新更新时间
        long updateTime = fragment.updateTimeDb.getLastUpdateTimeByFragment(ICNTVHistoryFragment.TAG);
        // A stored time of 0 means none was saved yet, so the label stays as it was.
        if (updateTime != 0) {
            String label = DateUtils
                    .formatDateTime(fragment.getActivity(), updateTime,
                            DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                                    | DateUtils.FORMAT_ABBREV_ALL);
            // Update the LastUpdatedLabel
            refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(fragment.lastUpdatedPrefix + ":" + label);
        }
        // Kept on the fragment because the delayed tasks format fragment.lastUpdateTime for the
        // label.
        fragment.lastUpdateTime = System.currentTimeMillis();
        fragment.updateTimeDb.insertUpdateTime(ICNTVHistoryFragment.TAG, fragment.lastUpdateTime);

        // 开始刷新当前页的网络
        boolean isCnntDisconnected = fragment.loadHistory(fragment.getActivity(), true);
        // A task is posted only when loadHistory returns false; a true result leaves this method
        // without scheduling anything.
        if (!isCnntDisconnected) {
            fragment.handler.postDelayed(new HistoryRefreshRunnable(this), 2000);
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
    }
}
