/*
 * Rebuilds the fragment's promotion header from a promotion-list reply. The shared promotionList
 * is cleared, refilled with every entry whose type is not "category", and given to headAdapter.
 * The pager then moves to the first entry, and the page indicator is told the data changed. An
 * error, or a reply of another type, leaves the header as it was.
 */
package unnamed;

import android.util.Log;

import com.calnolix.rapoosdk.launcher.business.launcher.ResponseAppStoreInfo;
import com.calnolix.rapoosdk.launcher.business.launcher.ResponseAppStorePromotionList;
import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.app.NetAppFragment;
import com.dradato.remote.services.DradatoServiceResultListener;

public class PromotionResponseListener implements DradatoServiceResultListener {
    final NetAppFragment fragment;

	public PromotionResponseListener(NetAppFragment fragment) {
        this.fragment = fragment;
	}

	@Override
	public void OnReponse(ResponseBase response) {
		if (DebugUtils.debug) {
			Log.d(fragment.TAG, "loadGamePromotions response : " + response);
		}
		if (response instanceof ResponseAppStorePromotionList) {
			fragment.promotionList.clear();
			ResponseAppStorePromotionList appStorePromotionList = (ResponseAppStorePromotionList) response;
			for (ResponseAppStoreInfo appStoreInfo : appStorePromotionList.promotions) {
				// The constant is compared first, so an entry with a null type is kept, because
				// "category".equals(null) is false.
				if (!"category".equals(appStoreInfo.type)) {
					fragment.promotionList.add(appStoreInfo); 
				}
			}
			fragment.headAdapter.setData(fragment.promotionList);
			// If every promotion was filtered out, the pager keeps its previous page and game
			// item.
			if (fragment.promotionList != null && fragment.promotionList.size() > 0 && fragment.headPager != null) {
				fragment.headPager.setCurrentGameItem(fragment.promotionList.get(0));
				fragment.headPager.setCurrentItem(0);
			}
			if(fragment.pageIndicator!=null){
				fragment.pageIndicator.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void OnError(String message) {
		if (DebugUtils.debug) {
			Log.d(fragment.TAG, "loadGamePromotions error : " + message);
		}
	}

}
