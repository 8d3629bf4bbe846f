/*
 * Handles a tap on a sport game row. It opens the game's detail, or shows a coming-soon toast when
 * the game's highest-score rank link fails checkIsUrl.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.calnolix.rapoosdk.game.business.game.GameDetailInfo;
import com.dradato.remote.R;
import com.dradato.remote.Utils.CommonUtils;
import com.dradato.remote.sport.SportAppListAdapter;
import com.dradato.remote.sport.SportFragment;

public class SportAppItemClickListener implements AdapterView.OnItemClickListener {

	final SportFragment fragment;

	public SportAppItemClickListener(final SportFragment sportFragment) {
		fragment = sportFragment;
	}

	@Override
	public void onItemClick(final AdapterView<?> parent, final View view, final int position,
			final long id) {
		// One is subtracted from the list position, so position 1 maps to adapter item 0.
		final SportAppListAdapter.GameData item = fragment.appListAdapter
				.getItem(position - 1);
		if (item != null) {
			final GameDetailInfo game = item.gameDetail;
			// A row with no item or no game detail is ignored.
			if (game == null)
				return;
			// This check uses highestScoreRank, a different link from the highestScoreTopNumber
			// that GameSelectListListener uses to fetch ranks.
			if (!CommonUtils.checkIsUrl(game.highestScoreRank.uri)) {
				Toast.makeText(fragment.getActivity(), R.string.sport_coming_soon,
						Toast.LENGTH_SHORT).show();
			} else {
				fragment.loadDetail(game);
			}
		}
	}

}
