/*
 * Fills the sport fragment's player header from a player-info response. The response is stored on
 * the fragment first; SportRoleInfoClickListener later checks that field before opening the role
 * screen. The handler then reads the nickname, strength and gold values from the role's attribute
 * arrays into the name, level and score views. Finally it sets the head photo from the sysAvatarId
 * that SportLobbyEntryListener stored before sending this request.
 */
package unnamed;

import android.util.Log;

import com.calnolix.rapoosdk.game.business.game.CommonAttribute;
import com.calnolix.rapoosdk.game.business.game.ItemAttribute;
import com.calnolix.rapoosdk.game.business.game.Responses;
import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.services.DradatoServiceResultListener;
import com.dradato.remote.sport.SportFragment;

class PlayerInfoListener implements DradatoServiceResultListener {

	final SportLobbyEntryListener outer;

	PlayerInfoListener(final SportLobbyEntryListener outerListener) {
		outer = outerListener;
	}

	@Override
	public void OnReponse(final ResponseBase base) {
		if (DebugUtils.debug)
			Log.d(SportFragment.TAG, "get player info response : " + base);
		if (base instanceof Responses.GetPlayerInfo) {
			// This field stays null until a successful response, and the role-info click shows a
			// wait toast while it is null.
			outer.fragment.playerInfo = (Responses.GetPlayerInfo) base;
			CommonAttribute.ArrayAccess
					.getSex(outer.fragment.playerInfo.role.commonAttributes);
			final String nickName = CommonAttribute.ArrayAccess
					.getNickname(outer.fragment.playerInfo.role.commonAttributes);
			outer.fragment.nameText.setText(nickName);
			ItemAttribute.ArrayAccess
					.getMoney(outer.fragment.playerInfo.role.currencyAttributes);
			final String gold = CommonAttribute.ArrayAccess
					.getStrength(outer.fragment.playerInfo.role.commonAttributes);
			final long heart = ItemAttribute.ArrayAccess
					.getGold(outer.fragment.playerInfo.role.currencyAttributes);
			// The level view shows the strength attribute and the score view shows the gold
			// currency value; the "" + turns each into text.
			outer.fragment.levelText.setText("" + gold);
			outer.fragment.scoreText.setText("" + heart);
			// sysAvatarId is written by SportLobbyEntryListener before this request is sent, so it
			// is already set here.
			outer.fragment.setHeadPhoto(outer.fragment.sysAvatarId, outer.fragment.avatarImage);
		}
	}

	@Override
	public void OnError(final String errorMsg) {
		// An error is only logged and playerInfo stays as it was.
		if (DebugUtils.debug)
			Log.d(SportFragment.TAG, "get player info error : " + errorMsg);
	}

}
