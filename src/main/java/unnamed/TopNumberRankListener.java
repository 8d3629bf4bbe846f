/*
 * Receives one game's high-score rank, writes the response's top_number into that game's GameData,
 * and asks the sport list adapter to redraw. Each instance is bound to a single GameData created
 * by GameSelectListListener. That binding puts every response on the right row, in whatever order
 * the responses arrive.
 */
package unnamed;

import android.util.Log;

import com.calnolix.rapoosdk.game.business.game.Responses;
import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.services.DradatoServiceResultListener;
import com.dradato.remote.sport.SportAppListAdapter;
import com.dradato.remote.sport.SportFragment;

class TopNumberRankListener implements DradatoServiceResultListener {

	final GameSelectListListener parent;
	/**
	 * This is the same object held in the adapter's list, so the rank write shows up once the
	 * adapter is notified.
	 */
	final SportAppListAdapter.GameData data;

	TopNumberRankListener(final GameSelectListListener parentNode,
			final SportAppListAdapter.GameData dataNode) {
		parent = parentNode;
		data = dataNode;
	}

	@Override
	public void OnReponse(final ResponseBase base) {
		if (DebugUtils.debug)
			Log.d(SportFragment.TAG, "get top number rank success : " + base);
		if (base instanceof Responses.HighScoreRank) {
			final Responses.HighScoreRank response = (Responses.HighScoreRank) base;
			data.rank = response.top_number;
			// The adapter is reached through parent.outer.fragment, which is the fragment that
			// owns the list.
			parent.outer.fragment.appListAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void OnError(final String errorMsg) {
		// On error the entry keeps its rank of 0.
		if (DebugUtils.debug)
			Log.d(SportFragment.TAG, "get top number rank error : " + errorMsg);
	}

}
