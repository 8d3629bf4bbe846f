/*
 * Click handler that dismisses the NetAppSearch it was built with.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.app.NetAppSearch;

public class NetAppSearchDismissListener implements View.OnClickListener {
    final NetAppSearch search;

	public NetAppSearchDismissListener(NetAppSearch search) {
        this.search = search;
	}

	@Override
	public void onClick(View v) {
		search.dismiss();
	}

}
