/*
 * Pull-to-refresh callback that requests both the app list and the promotions again, passing true
 * as the refreshing argument of each load.
 */
package unnamed;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.dradato.remote.app.NetAppFragment;

public class NetAppRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final NetAppFragment fragment;

	public NetAppRefreshListener(NetAppFragment fragment) {
        this.fragment = fragment;
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
	    fragment.loadAppInfo(true);
	    fragment.loadAppPromotions(true);
	}

}
