/*
 * Applies the result of one keyword search on the default (non-MGTV) source to
 * ICNTVSearchActivity, dropping callbacks that belong to an older search. Each listener captures
 * the activity's searchToken and requestSequence when it is created. A response is used only if
 * both still match, so anything that increments either counter in the meantime turns the callback
 * into a no-op. Examples are the Enter key handler and clearing the search text. A matching
 * response replaces the results with one VideoDetailItem per returned entry, and errors show a
 * toast; both paths hide the progress frame.
 */
package unnamed;

import android.util.Log;
import android.widget.Toast;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.video.business.videostore.ResponseVideoCntvSearch;
import com.calnolix.rapoosdk.video.business.videostore.ResponseVideoCntvSearchItem;
import com.dradato.remote.R;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.icntv.ICNTVSearchActivity;
import com.dradato.remote.icntv.VideoDetailItem;
import com.dradato.remote.services.DradatoServiceResultListener;

public class CntvSearchResponseListener implements DradatoServiceResultListener {

    final ICNTVSearchActivity activity;
    final int queryVersion;
    final int searchId;

    public CntvSearchResponseListener(ICNTVSearchActivity activity, int searchId, int queryVersion) {
        this.queryVersion = queryVersion;
        this.searchId = searchId;
        this.activity = activity;
    }

    @Override
    public void OnReponse(ResponseBase response) {
        // A mismatch means a newer search was started after this listener was created, so the
        // response is stale and is ignored without touching the UI.
        if (searchId != activity.searchToken) {
            return;
        }
        if (queryVersion != activity.requestSequence) {
            return;
        }
        if (DebugUtils.debug) {
            Log.v(ICNTVSearchActivity.TAG, " icntv video search response success : " + response);
        }
        if (response instanceof ResponseVideoCntvSearch) {
            ResponseVideoCntvSearch ro = (ResponseVideoCntvSearch) response;
            // Results are cleared before refilling, so each response replaces the list rather than
            // appending a page to it.
            activity.results.clear();
            for (ResponseVideoCntvSearchItem info : ro.result) {
                // Items are built with source type 0, so ItemClickHandler sends them to
                // loadDetailVideo and SearchItemClickListener adds only the video_id extra; only
                // seriesId, name, type and picurl carry data.
                VideoDetailItem detailItem = new VideoDetailItem(0, info.seriesId,
                        info.name, null, null, null, info.type, null, null,
                        null, null, info.picurl, null, null,
                        5);
                activity.results.add(detailItem);
            }
            activity.searchAdapter.setVideoItems(activity.results);
            // The adapter has already been given the now-empty list at this point, so an empty
            // result clears the screen as well as showing the toast.
            if (ro.result.size() <= 0) {
                Toast.makeText(activity, R.string.not_search_result,
                        Toast.LENGTH_SHORT).show();
            }
        }
        // Reached for any fresh response, even one that is not a ResponseVideoCntvSearch.
        if (activity.progressFrame != null) {
            activity.progressFrame.hidden();
        }
    }

    @Override
    public void OnError(String error) {
        // Only searchToken is compared here, so an error arriving after the text was cleared
        // (which bumps requestSequence) still shows the toast.
        if (searchId != activity.searchToken) {
            return;
        }
        if (DebugUtils.debug) {
            Log.v(ICNTVSearchActivity.TAG, " icntv video search response error !");
        }
        Toast.makeText(activity, R.string.search_error_warning,
                Toast.LENGTH_SHORT).show();
        if (activity.progressFrame != null) {
            activity.progressFrame.hidden();
        }
    }
}
