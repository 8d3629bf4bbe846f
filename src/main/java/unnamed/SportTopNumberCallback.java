/*
 * Shows top_number from a HighScoreRank response in two places: in the given TextView after
 * scoreLabel, and in the activity's rankText after rankLabel. A value of 0 is shown as a dash
 * placeholder in both, so 0 gives rankLabel + "--" while 5 gives rankLabel + "5". Other response
 * types and errors leave every view unchanged, and errors are only logged while DebugUtils.debug
 * is true.
 */
package unnamed;

import android.util.Log;
import android.widget.TextView;

import com.calnolix.rapoosdk.game.business.game.Responses;
import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.services.DradatoServiceResultListener;
import com.dradato.remote.sport.SportDetailActivity;

public class SportTopNumberCallback implements DradatoServiceResultListener {
    final SportDetailActivity activity;
    final TextView view;

    public SportTopNumberCallback(SportDetailActivity activity, TextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void OnReponse(ResponseBase r) {
        if (DebugUtils.debug) {
            Log.d(SportDetailActivity.TAG, "get top number response : " + r);
        }
        if (r instanceof Responses.HighScoreRank) {
            Responses.HighScoreRank mHighScoreRank = (Responses.HighScoreRank) r;

            if (mHighScoreRank.top_number != 0) {
                view.setText(activity.scoreLabel + " : " + mHighScoreRank.top_number);
                activity.rankText.setText(activity.rankLabel + mHighScoreRank.top_number);
            } else {
                view.setText(activity.scoreLabel + " :  -- ");
                activity.rankText.setText(activity.rankLabel + "--");
            }
        }
    }

    @Override
    public void OnError(String s) {
        if (DebugUtils.debug) {
            Log.d(SportDetailActivity.TAG, "get top number error : " + s);
        }
    }
}
