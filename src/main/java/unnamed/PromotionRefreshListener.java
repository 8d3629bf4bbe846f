/*
 * Runs a pull-to-refresh of promotions. It shows when the list was last updated, saves the current
 * time as the new update time, and requests the promotion list through the fragment's service
 * connection. PromotionRefreshResultListener handles the answer, carrying the same request time;
 * if sending returns null, RefreshTimeoutRunnable ends the refresh after 2000 ms.
 */
package unnamed;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.calnolix.rapoosdk.video.business.videostore.RequestPromotion;
import com.dradato.remote.promotion.PromotionFragment;
import com.dradato.remote.services.DradatoServiceResultListener;

public class PromotionRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    final PromotionFragment fragment;

    final PullToRefreshListView listView;

    public PromotionRefreshListener(PromotionFragment fragment, PullToRefreshListView listView) {
        this.fragment = fragment;
        this.listView = listView;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // Update the LastUpdatedLabel
        long lastTime = fragment.updateTimeDatabase.getLastUpdateTimeByFragment(PromotionFragment.TAG);
        // A stored time of 0 means no earlier refresh, so the label keeps its text.
        if (lastTime != 0) {
            String label = DateUtils.formatDateTime(fragment.getActivity(), lastTime, DateUtils.FORMAT_SHOW_TIME
                    | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
            refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(fragment.lastUpdatedLabel + ":" + label);
        }

        long currentTime = System.currentTimeMillis();
        // The time is saved before the request, so it counts as the last update even if the
        // request fails.
        fragment.updateTimeDatabase.insertUpdateTime(PromotionFragment.TAG, currentTime);

        // reload all promotions
        RequestPromotion promotion = new RequestPromotion();
        promotion.appKey = "YOUR_APP_KEY";
        DradatoServiceResultListener resultListener = new PromotionRefreshResultListener(this, currentTime);
        if (fragment.serviceConnection.sendActionWithResult(fragment.getActivity(), promotion, resultListener) == null) {
            // On a null return only this delayed runnable calls onRefreshComplete, labelled with
            // currentTime.
            PromotionFragment.getHandler(fragment).postDelayed(new RefreshTimeoutRunnable(this, currentTime), 2000L);
        }
    }
}
