/*
 * Runnable that ends the game list's pull-to-refresh animation, and does nothing when the list no
 * longer exists.
 */
package unnamed;

import com.dradato.remote.game.GameFragment;

public class GameRefreshCompleteTask implements Runnable {

	final GameFragment fragment;

	public GameRefreshCompleteTask(GameFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		if (fragment.refreshList != null) {
			fragment.refreshList.onRefreshComplete();
		}
	}
}
