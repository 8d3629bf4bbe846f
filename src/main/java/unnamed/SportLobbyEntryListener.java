/*
 * Handles the sport lobby entry response and starts the two follow-up loads. The progress frame is
 * hidden on both success and error. A LobbyEntry whose role and game-list links both pass
 * checkIsUrl triggers two requests: a game-detail request handled by GameSelectListListener and a
 * player-info request handled by PlayerInfoListener. Both child listeners reach the fragment
 * through this object's fragment field. On error the empty view is shown.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.calnolix.rapoosdk.game.business.game.Requests;
import com.calnolix.rapoosdk.game.business.game.Responses;
import com.calnolix.rapoosdk.model.BaseNetDataResponse.NextUrl;
import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.Utils.CommonUtils;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.services.DradatoServiceResultListener;
import com.dradato.remote.sport.SportFragment;

public class SportLobbyEntryListener implements DradatoServiceResultListener {

	final SportFragment fragment;

	public SportLobbyEntryListener(final SportFragment sportFragment) {
		fragment = sportFragment;
	}

	@Override
	public void OnReponse(final ResponseBase base) {
		if (DebugUtils.debug)
			Log.d(SportFragment.TAG, "loadSportLobbyEntry response -> " + base);
		if (fragment.progressFrame != null)
			fragment.progressFrame.hidden();
		if (base instanceof Responses.LobbyEntry) {
			final Responses.LobbyEntry response = (Responses.LobbyEntry) base;
			// Both links must be URLs. If either one fails, no request is sent and the empty view
			// keeps its current visibility.
			if (CommonUtils.checkIsUrl(response.get_role.uri)
					&& CommonUtils.checkIsUrl(response.game_select_list.uri)) {
				// This is stored before the player-info request so that PlayerInfoListener can use
				// it for the head photo; the cast keeps only the low 32 bits.
				fragment.sysAvatarId = (int) response.get_role.sysAvatarId;
				fragment.emptyView.setVisibility(View.GONE);
				final Requests.GetGameDetailInfo gameDetailInfo = new Requests.GetGameDetailInfo(
						fragment.accessToken, response.game_select_list);
				fragment.serviceConnection.sendActionWithResult(fragment.getActivity(),
						gameDetailInfo, new GameSelectListListener(this));
				// The role link's method and uri are copied into a NextUrl because GetPlayerInfo
				// takes a NextUrl.
				final NextUrl nextUrl = new NextUrl();
				nextUrl.method = response.get_role.method;
				nextUrl.uri = response.get_role.uri;
				if (nextUrl.uri != null) {
					final Requests.GetPlayerInfo getPlayerInfo = new Requests.GetPlayerInfo(
							fragment.accessToken, nextUrl);
					fragment.serviceConnection.sendActionWithResult(fragment.getActivity(),
							getPlayerInfo, new PlayerInfoListener(this));
				}
			}
		}

	}

	@Override
	public void OnError(final String errorMsg) {
		if (DebugUtils.debug)
			Log.d(SportFragment.TAG, "loadSportLobbyEntry error -> " + errorMsg);
		// The empty view is made visible before the progress frame is hidden.
		fragment.emptyView.setVisibility(View.VISIBLE);
		if (fragment.progressFrame != null)
			fragment.progressFrame.hidden();
	}

}
