/*
 * Opens the detail of a tapped game, using the first of its download URLs.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.calnolix.rapoosdk.appstore.business.appstore.ResponseAppStoreApkDetail;
import com.dradato.remote.game.GameFragment;

public class GameListItemClickListener implements AdapterView.OnItemClickListener {

	final GameFragment fragment;

	public GameListItemClickListener(GameFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		// List positions run two ahead of adapter indexes, so tapping position 2 reads item 0. A
		// null item is ignored.
		ResponseAppStoreApkDetail item = fragment.listAdapter.getItem(arg2 - 2);
		if (item != null) {
			fragment.loadGameDetail(item.urls.get(0).url);
		}
	}
}
