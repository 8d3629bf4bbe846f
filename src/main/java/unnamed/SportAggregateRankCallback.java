/*
 * Handles the result of the aggregate score rank list request for SportDetailActivity. A
 * HighScoreRankList response is sorted in place with the activity's detailLoader comparator,
 * handed to rankAdapter, and its entry count is shown in headerText through the all_user_order
 * format string. Both the response and error paths hide progressFrame when it exists. Logging
 * happens only while DebugUtils.debug is true.
 */
package unnamed;

import android.util.Log;

import com.calnolix.rapoosdk.game.business.game.Responses;
import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.R;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.services.DradatoServiceResultListener;
import com.dradato.remote.sport.SportDetailActivity;

import java.util.Collections;

public class SportAggregateRankCallback implements DradatoServiceResultListener {
    final SportDetailActivity activity;

    public SportAggregateRankCallback(SportDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnReponse(ResponseBase r) {
        if (DebugUtils.debug) {
            Log.d(SportDetailActivity.TAG, "aggregateScoreRankList response : " + r);
        }
        // Responses of any other type skip the list update but still hide the progress frame
        // below.
        if (r instanceof Responses.HighScoreRankList) {
            Responses.HighScoreRankList list = (Responses.HighScoreRankList) r;
            //排序
            Collections.sort(list.ranking, activity.detailLoader);
            // The ranking is already sorted at this point, so the adapter receives it in order.
            activity.rankAdapter.updateData(list.ranking);

            String sice = String.format(activity.getResources().getString(R.string.all_user_order), list.ranking.size());
            activity.headerText.setText(sice);
        }
        if (activity.progressFrame != null) {
            activity.progressFrame.hidden();
        }
    }

    @Override
    public void OnError(String s) {
        if (DebugUtils.debug) {
            Log.d(SportDetailActivity.TAG, "aggregateScoreRankList error : " + s);
        }
        if (activity.progressFrame != null) {
            activity.progressFrame.hidden();
        }
    }
}
