/*
 * Posted 2000 ms after a successful login when withRefresh is set. If the list and the activity
 * still exist, it sets the list's last-updated label from lastUpdateTime and ends the refresh.
 */
package unnamed;

import android.text.format.DateUtils;

class LoginSuccessRefreshRunnable implements Runnable {
	final LoginResultListener owner;

	LoginSuccessRefreshRunnable(LoginResultListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if (owner.fragment.listView != null && owner.fragment.getActivity() != null) {
			String label = DateUtils.formatDateTime(owner.fragment.getActivity(),
					owner.fragment.lastUpdateTime,
					DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_ALL);
			owner.fragment.listView.getLoadingLayoutProxy().setLastUpdatedLabel(owner.fragment.refreshLabel + ":" + label);

			owner.fragment.listView.onRefreshComplete();
		}
	}
}
