/*
 * Runnable posted two seconds after a refreshing game list load succeeds. It stamps the
 * pull-to-refresh header with the listener's captured time and ends the refresh animation.
 */
package unnamed;

import android.text.format.DateUtils;

class DelayedRefreshLabelTask implements Runnable {

	final GameInfoResponseListener listener;

	DelayedRefreshLabelTask(GameInfoResponseListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		// The list may be gone by the time the delayed task runs; in that case nothing happens.
		if (listener.fragment.refreshList != null) {
			String label = DateUtils.formatDateTime(listener.fragment.getActivity(), listener.lastUpdateTime,
					DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_ALL);
			listener.fragment.refreshList.getLoadingLayoutProxy().setLastUpdatedLabel(
					listener.fragment.lastUpdatedPrefix + ":" + label);
			listener.fragment.refreshList.onRefreshComplete();
		}
	}
}
