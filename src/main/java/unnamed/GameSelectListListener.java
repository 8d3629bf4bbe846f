/*
 * Turns a game-detail response into the sport game list, then asks for each listed game's
 * top-number rank. OnReponse keeps only games whose picture URL starts with "http" and wraps each
 * one as GameData with rank 0. It hands that list to the fragment's adapter, then sends a
 * GetHighScoreRank request for every kept game whose top-number link also starts with "http". Each
 * request gets its own TopNumberRankListener, which later fills in that entry's rank. Rows
 * therefore appear with rank 0 before any rank arrives.
 */
package unnamed;

import android.util.Log;

import com.calnolix.rapoosdk.game.business.game.GameDetailInfo;
import com.calnolix.rapoosdk.game.business.game.Requests;
import com.calnolix.rapoosdk.game.business.game.Responses;
import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.services.DradatoServiceResultListener;
import com.dradato.remote.sport.SportAppListAdapter;
import com.dradato.remote.sport.SportFragment;

import java.util.ArrayList;

class GameSelectListListener implements DradatoServiceResultListener {

	final SportLobbyEntryListener outer;

	GameSelectListListener(final SportLobbyEntryListener outerListener) {
		outer = outerListener;
	}

	@Override
	public void OnReponse(final ResponseBase base) {
		if (DebugUtils.debug)
			Log.d(SportFragment.TAG, "get game select list response : " + base);
		if (base instanceof Responses.GetGameDetailInfo) {
			final Responses.GetGameDetailInfo response = (Responses.GetGameDetailInfo) base;
			final ArrayList<SportAppListAdapter.GameData> dataList = new ArrayList<SportAppListAdapter.GameData>();
			for (final GameDetailInfo data : response.games) {
				// The null check comes before startsWith. A game without a picture link is dropped
				// from the list and gets no rank request.
				if (data.gamePic != null && data.gamePic.startsWith("http")) {
					final SportAppListAdapter.GameData gameData = new SportAppListAdapter.GameData();
					gameData.gameDetail = data;
					// Zero is the shown rank until TopNumberRankListener writes the fetched top
					// number into this object.
					gameData.rank = 0;
					dataList.add(gameData);
				}
			}
			outer.fragment.appListAdapter.updateDatas(dataList);
			// This loop walks the same GameData objects that were given to the adapter, so a later
			// rank write changes the visible row and needs only a notify.
			for (final SportAppListAdapter.GameData data : dataList) {
				if (data.gameDetail.highestScoreTopNumber != null
						&& data.gameDetail.highestScoreTopNumber.uri != null
						&& data.gameDetail.highestScoreTopNumber.uri.startsWith("http")) {
					final Requests.GetHighScoreRank topNumReq = new Requests.GetHighScoreRank(
							outer.fragment.accessToken, data.gameDetail.highestScoreTopNumber);
					outer.fragment.serviceConnection.sendActionWithResult(outer.fragment.getActivity(),
							topNumReq, new TopNumberRankListener(this, data));
				}
			}
		}
	}

	@Override
	public void OnError(final String errorMsg) {
		// An error is only logged, and the adapter keeps whatever data it had before.
		if (DebugUtils.debug)
			Log.d(SportFragment.TAG, "get game select list error : " + errorMsg);
	}

}
