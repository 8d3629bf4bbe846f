/*
 * Runnable posted two seconds after a refreshing game list load fails. It still labels the header
 * with the listener's captured time and ends the refresh, so the spinner does not stay up.
 */
package unnamed;

import android.text.format.DateUtils;

class DelayedRetryRefreshLabelTask implements Runnable {

	final GameInfoResponseListener listener;

	DelayedRetryRefreshLabelTask(GameInfoResponseListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		if (listener.fragment.refreshList != null) {
			String label = DateUtils.formatDateTime(listener.fragment.getActivity(), listener.lastUpdateTime,
					DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_ALL);
			// The label is the fragment's prefix, a colon, then the abbreviated date and time.
			listener.fragment.refreshList.getLoadingLayoutProxy().setLastUpdatedLabel(
					listener.fragment.lastUpdatedPrefix + ":" + label);
			listener.fragment.refreshList.onRefreshComplete();
		}
	}
}
