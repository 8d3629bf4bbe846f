/*
 * Fills the hot-video fragment's promotion list from a promotion response and shows it. Each
 * promotion becomes a VideoDetailItem with source type 1, the value that ItemClickHandler and
 * SearchItemClickListener route to the MGTV detail path. On API levels above 10 the whole list
 * goes to the fragment's pager adapter. On level 10 and below only the first item is shown, as
 * header title text and an image loaded with Picasso. Errors are only logged.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.video.business.videostore.ResponseMGTVPromotion;
import com.calnolix.rapoosdk.video.business.videostore.ResponseMGTVPromotionInfo;
import com.dradato.remote.Utils.CommonUtils;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.icntv.ICNTVHotVideoFragment;
import com.dradato.remote.icntv.VideoDetailItem;
import com.dradato.remote.services.DradatoServiceResultListener;
import com.squareup.picasso.Picasso;

public class HotVideoPromotionListener implements DradatoServiceResultListener {

    final ICNTVHotVideoFragment fragment;

    public HotVideoPromotionListener(ICNTVHotVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnReponse(ResponseBase response) {
        // The list is cleared before the type check, so a response of another type, or one with
        // null promotions, leaves it empty.
        fragment.promotionItems.clear();
        if (response instanceof ResponseMGTVPromotion) {
            ResponseMGTVPromotion ro = (ResponseMGTVPromotion) response;
            // This early return also skips the debug log at the end.
            if (ro.promotions == null) {
                return;
            }
            for (ResponseMGTVPromotionInfo vi : ro.promotions) {
                VideoDetailItem item = new VideoDetailItem(1, vi.video_id,
                        vi.name, vi.video_director, vi.video_actors,
                        vi.type, vi.video_kind, vi.type, null, null, vi.video_description,
                        vi.video_thumbnail, vi.image, null,
                        1);
                fragment.promotionItems.add(item);
            }
            // For example, on API 10 the pager is not used and the else branch fills the static
            // header instead.
            if (Build.VERSION.SDK_INT > 10) {
                fragment.pagerAdapter.setItems(fragment.promotionItems);
            } else {
                if (fragment.promotionItems.size() > 0) {
                    if (fragment.headerTitle != null) {
                        fragment.headerTitle.setText(fragment.promotionItems.get(0).videoName);
                    }
                    if (fragment.headerImage != null) {
                        // Only http-prefixed image paths are loaded; fit() makes Picasso scale the
                        // converted image to the header ImageView's size, so the view must already
                        // be laid out.
                        if (fragment.promotionItems.get(0).videoImage != null &&
                                fragment.promotionItems.get(0).videoImage.startsWith("http")) {
                            Picasso.with(fragment.getActivity())
                                    .load(CommonUtils.convertToQiNiuUrl(fragment.promotionItems.get(0).videoImage, 2, 720, 400))
                                    .fit()
                                    .into(fragment.headerImage);
                        }
                    }
                }
            }
        }
        if (DebugUtils.debug) {
            Log.d(ICNTVHotVideoFragment.TAG, "loadMGTVPromotion response : " + response);
        }
    }

    @Override
    public void OnError(String error) {
        if (DebugUtils.debug) {
            Log.d(ICNTVHotVideoFragment.TAG, "loadMGTVPromotion error : " + error);
        }
    }
}
