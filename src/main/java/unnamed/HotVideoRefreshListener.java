/*
 * Starts a pull-to-refresh of hot videos. It shows the previously stored update time, records the
 * current time in both the fragment and the update-time store, and asks the fragment to load. When
 * loadVideoMessage returns false, a HotVideoRefreshRunnable is posted after 2000 ms to close the
 * refresh.
 */
package unnamed;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.dradato.remote.icntv.ICNTVHotVideoFragment;

public class HotVideoRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
	final ICNTVHotVideoFragment fragment;

	public HotVideoRefreshListener(ICNTVHotVideoFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		long dbLastUpdateTime = fragment.updateTimeDb.getLastUpdateTimeByFragment(ICNTVHotVideoFragment.TAG);
		// Zero means no time is stored for this tag, so the label keeps its existing text.
		if (dbLastUpdateTime != 0) {
			String label = DateUtils.formatDateTime(fragment.getActivity(),
					dbLastUpdateTime,
					DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_ALL);
			refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(fragment.refreshLabel + ":" + label);
		}

		// Written after the read above, so the label first shows the previous refresh and the
		// delayed runnable later shows this one.
		fragment.lastUpdateTime = System.currentTimeMillis();
		fragment.updateTimeDb.insertUpdateTime(ICNTVHotVideoFragment.TAG, fragment.lastUpdateTime);

		if (!fragment.loadVideoMessage(true)) {
			fragment.handler.postDelayed(new HotVideoRefreshRunnable(this), 2000);
		}
	}
}
