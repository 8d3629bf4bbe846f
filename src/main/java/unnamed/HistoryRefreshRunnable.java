/*
 * Finishes a history pull-to-refresh from a delayed post. It writes the fragment's lastUpdateTime,
 * formatted as an abbreviated date and time, into the grid's last-updated label and ends the
 * refresh.
 */
package unnamed;

import android.text.format.DateUtils;

class HistoryRefreshRunnable implements Runnable {
	final HistoryRefreshListener owner;

	HistoryRefreshRunnable(HistoryRefreshListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		// Checked because the run is delayed, and the grid or the activity may be gone by then.
		if (owner.fragment.gridView != null && owner.fragment.getActivity() != null) {
			String label = DateUtils.formatDateTime(owner.fragment.getActivity(),
					owner.fragment.lastUpdateTime,
					DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_ALL);
			owner.fragment.gridView.getLoadingLayoutProxy().setLastUpdatedLabel(owner.fragment.lastUpdatedPrefix + ":" + label);

			owner.fragment.gridView.onRefreshComplete();
		}
	}
}
