/*
 * Handles a promotion list response. It sorts the list with the fragment's comparator and gives it
 * to the adapter, then opens the promotion matching openId when that is set. Response and error
 * both hide the progress frame when one exists.
 */
package unnamed;

import android.util.Log;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.video.business.videostore.ResponsePromotion;
import com.calnolix.rapoosdk.video.business.videostore.ResponsePromotionInfo;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.promotion.PromotionFragment;
import com.dradato.remote.services.DradatoServiceResultListener;

import java.util.Collections;

public class RatvPromotionResponseListener implements DradatoServiceResultListener {

    final PromotionFragment fragment;

    public RatvPromotionResponseListener(PromotionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnReponse(ResponseBase responseBase) {
        if (DebugUtils.debug) {
            Log.d(PromotionFragment.TAG, "ratv_promotion reponse : " + responseBase);
        }

        if (responseBase instanceof ResponsePromotion) {
            ResponsePromotion promotion = (ResponsePromotion) responseBase;
            Collections.sort(promotion.promotionInfos, fragment.infoComparator);
            fragment.adapter.setPromotionInfos(promotion.promotionInfos);

            // 处理消息推送
            if (fragment.openId != 0) {
                int position = -1;
                // Takes the first item whose id equals openId; the list is already sorted, so the
                // index follows the order the adapter shows.
                for (ResponsePromotionInfo info : promotion.promotionInfos) {
                    if (info.id == fragment.openId) {
                        position = promotion.promotionInfos.indexOf(info);
                        break;
                    }
                }

                if (position != -1) {
                    if (DebugUtils.debug) {
                        Log.d(PromotionFragment.TAG, "pushmessage openid : " + fragment.openId + " , position : " + position);
                    }
                    // Passes the index plus one: a match at sorted index 0 opens position 1.
                    PromotionFragment.openPromotionAt(fragment, position + 1);
                }
            }
        }

        // The frame is hidden only when present.
        if (fragment.progressFrame != null)
            fragment.progressFrame.hidden();
    }

    @Override
    public void OnError(String s) {
        if (DebugUtils.debug) {
            Log.d(PromotionFragment.TAG, "ratv_promotion error : " + s);
        }
        // Errors leave the adapter's current list as it was.
        if (fragment.progressFrame != null)
            fragment.progressFrame.hidden();
    }

}
