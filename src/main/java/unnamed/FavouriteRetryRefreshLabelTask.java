/*
 * Runnable posted two seconds after a refreshing favourites load fails. It labels the header with
 * the fragment's last update time and ends the refresh animation.
 */
package unnamed;

import android.text.format.DateUtils;

class FavouriteRetryRefreshLabelTask implements Runnable {

	final FavouriteResponseListener listener;

	FavouriteRetryRefreshLabelTask(FavouriteResponseListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		// It skips all work if the list view or hosting activity is gone by the time the delayed
		// post runs, since formatting needs the activity.
		if (listener.fragment.listView != null && listener.fragment.getActivity() != null) {
			String label = DateUtils.formatDateTime(listener.fragment.getActivity(), listener.fragment.lastUpdateTime,
					DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_ALL);
			listener.fragment.listView.getLoadingLayoutProxy().setLastUpdatedLabel(
					listener.fragment.lastUpdatedPrefix + ":" + label);
			listener.fragment.listView.onRefreshComplete();
		}
	}
}
