/*
 * Pull-to-refresh handler for the game list that reloads both the game list and the promotions,
 * passing true so each response takes its refresh path.
 */
package unnamed;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.dradato.remote.game.GameFragment;

public class GameListRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

	final GameFragment fragment;

	public GameListRefreshListener(GameFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		fragment.loadGameInfo(true);
		fragment.loadGamePromotions(true);
	}
}
