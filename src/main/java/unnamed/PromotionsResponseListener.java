/*
 * Loads promotions into the game fragment's header pager. The adapter gets the list, the pager
 * moves to the first promotion, and the page indicator redraws. Responses of other types and
 * errors change nothing.
 */
package unnamed;

import android.util.Log;

import com.calnolix.rapoosdk.launcher.business.launcher.ResponseAppStorePromotionList;
import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.game.GameFragment;
import com.dradato.remote.services.DradatoServiceResultListener;

public class PromotionsResponseListener implements DradatoServiceResultListener {

	final GameFragment fragment;

	public PromotionsResponseListener(GameFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void OnReponse(ResponseBase arg0) {
		if (DebugUtils.debug) {
			Log.d(GameFragment.TAG, "loadGamePromotions response : " + arg0);
		}
		if (arg0 instanceof ResponseAppStorePromotionList) {
			ResponseAppStorePromotionList response = (ResponseAppStorePromotionList) arg0;
			// The adapter gets the list before the empty check, so a null or empty list still
			// reaches setData.
			fragment.headAdapter.setData(response.promotions);
			if (response.promotions != null && response.promotions.size() > 0) {
				if (fragment.headPager != null) {
					// Setting the game item here keeps the header in step with page 0, as the page
					// change listener does for later pages.
					fragment.headPager.setCurrentGameItem(response.promotions.get(0));
					fragment.headPager.setCurrentItem(0);
				}
			}
			if (fragment.pageIndicator != null) {
				fragment.pageIndicator.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void OnError(String arg0) {
		if (DebugUtils.debug) {
			Log.d(GameFragment.TAG, "loadGamePromotions error : " + arg0);
		}
	}
}
