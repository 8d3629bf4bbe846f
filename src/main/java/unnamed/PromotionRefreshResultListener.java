/*
 * Handles the pull-to-refresh answer. A promotion list is sorted with the fragment's comparator
 * and given to the adapter; either outcome then posts a runnable that, two seconds later, shows
 * the request time and ends the refresh.
 */
package unnamed;

import android.util.Log;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.video.business.videostore.ResponsePromotion;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.promotion.PromotionFragment;
import com.dradato.remote.services.DradatoServiceResultListener;

import java.util.Collections;

class PromotionRefreshResultListener implements DradatoServiceResultListener {

    final PromotionRefreshListener refreshListener;

    /**
     * Start time of this refresh, shown in the last-updated label once it ends.
     */
    final long requestTime;

    PromotionRefreshResultListener(PromotionRefreshListener refreshListener, long requestTime) {
        this.refreshListener = refreshListener;
        this.requestTime = requestTime;
    }

    @Override
    public void OnReponse(ResponseBase responseBase) {
        if (DebugUtils.debug) {
            Log.d(PromotionFragment.TAG, "refresh load data response ... " + responseBase);
        }

        if (responseBase instanceof ResponsePromotion) {
            ResponsePromotion promotion = (ResponsePromotion) responseBase;
            // Sorts the response list in place, and the adapter then keeps that same list.
            Collections.sort(promotion.promotionInfos, refreshListener.fragment.infoComparator);
            refreshListener.fragment.adapter.setPromotionInfos(promotion.promotionInfos);
        }

        // Posted even when the response is not a ResponsePromotion, so the refresh indicator still
        // stops.
        PromotionFragment.getHandler(refreshListener.fragment).postDelayed(new RefreshSuccessRunnable(this), 2000L);
    }

    @Override
    public void OnError(String s) {
        if (DebugUtils.debug) {
            Log.d(PromotionFragment.TAG, "refresh load data error ... " + s);
        }
        PromotionFragment.getHandler(refreshListener.fragment).postDelayed(new RefreshErrorRunnable(this), 2000L);
    }
}
