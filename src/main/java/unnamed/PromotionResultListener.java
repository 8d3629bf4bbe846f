/*
 * Turns a category-list reply into the promotion header. It stores the whole reply as
 * fragment.categories, records its update date, rebuilds promotionItems from its promotions and
 * then refreshes the header. Only entries whose type is "icntv" or "ad" are kept; a null or other
 * type is skipped. Errors are only logged, so the earlier promotions stay.
 */
package unnamed;

import android.util.Log;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.video.business.videostore.ResponseVideoCategoryList;
import com.calnolix.rapoosdk.video.business.videostore.ResponseVideoInfo;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.icntv.ICNTVHotVideoFragment;
import com.dradato.remote.icntv.VideoDetailItem;
import com.dradato.remote.services.DradatoServiceResultListener;

public class PromotionResultListener implements DradatoServiceResultListener {
	final ICNTVHotVideoFragment fragment;

	public PromotionResultListener(ICNTVHotVideoFragment fragment) { this.fragment = fragment; }
	@Override
	public void OnReponse(ResponseBase responseBase) {
		if (DebugUtils.debug)
			Log.d(ICNTVHotVideoFragment.TAG, "loadPromotion promotion response " + responseBase.getClass() +
					", last_update: " + ICNTVHotVideoFragment.getLastUpdate(fragment));

		fragment.promotionItems.clear();
		// The full reply is kept on the fragment, not just the promotions taken from it.
		fragment.categories = (ResponseVideoCategoryList)responseBase;
		ICNTVHotVideoFragment.setLastUpdate(fragment, fragment.categories.update_date);
		for (ResponseVideoInfo videoInfo : fragment.categories.promotions) {
			if (DebugUtils.debug)
				Log.v("Tag", "promotion info : " + videoInfo);
			if (videoInfo.type == null ||
					(!videoInfo.type.equals("icntv") && !videoInfo.type.equals("ad")))
				continue;

			// The numeric id becomes a string by concatenation, so 42 gives "42". The type fills
			// two positions and the image two more.
			VideoDetailItem videoItem = new VideoDetailItem(0, videoInfo.id + "",
					videoInfo.name, null, null, videoInfo.type,
					null, videoInfo.type, null,
					null, null, videoInfo.image,
					videoInfo.image, null, 1);
			fragment.promotionItems.add(videoItem);
		}
		ICNTVHotVideoFragment.refreshHeader(fragment);
	}

	@Override
	public void OnError(String s) {
		if (DebugUtils.debug)
			Log.d(ICNTVHotVideoFragment.TAG, "error " + s);
	}
}
