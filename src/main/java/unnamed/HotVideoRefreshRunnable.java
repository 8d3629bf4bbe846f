/*
 * Ends a hot-video pull-to-refresh after a delay: it sets the list's last-updated label from the
 * fragment's lastUpdateTime and calls onRefreshComplete.
 */
package unnamed;

import android.text.format.DateUtils;

class HotVideoRefreshRunnable implements Runnable {
	final HotVideoRefreshListener owner;

	HotVideoRefreshRunnable(HotVideoRefreshListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		// Skipped when the list or the activity is gone, which can happen during the delay.
		if (owner.fragment.listView != null && owner.fragment.getActivity() != null) {
			String label = DateUtils.formatDateTime(owner.fragment.getActivity(),
					owner.fragment.lastUpdateTime,
					DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_ALL);
			owner.fragment.listView.getLoadingLayoutProxy().setLastUpdatedLabel(owner.fragment.refreshLabel + ":" + label);

			owner.fragment.listView.onRefreshComplete();
		}
	}
}
