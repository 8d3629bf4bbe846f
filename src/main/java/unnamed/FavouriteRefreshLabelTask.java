/*
 * Runnable posted two seconds after a refreshing favourites load succeeds. It labels the
 * pull-to-refresh header with the fragment's last update time and ends the refresh.
 */
package unnamed;

import android.text.format.DateUtils;

class FavouriteRefreshLabelTask implements Runnable {

	final FavouriteResponseListener listener;

	FavouriteRefreshLabelTask(FavouriteResponseListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		// The view or activity may have gone during the delay, and formatting needs the activity
		// as context.
		if (listener.fragment.listView != null && listener.fragment.getActivity() != null) {
			String label = DateUtils.formatDateTime(listener.fragment.getActivity(), listener.fragment.lastUpdateTime,
					DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_ALL);
			listener.fragment.listView.getLoadingLayoutProxy().setLastUpdatedLabel(
					listener.fragment.lastUpdatedPrefix + ":" + label);
			listener.fragment.listView.onRefreshComplete();
		}
	}
}
