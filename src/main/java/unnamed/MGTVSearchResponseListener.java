/*
 * Applies one page of MGTV search results to ICNTVSearchActivity, either as a fresh result set or
 * appended to earlier pages. A fresh search clears results, hides progress, stores the total count
 * and toasts when nothing was found. Each returned entry then becomes a VideoDetailItem with
 * source type 1, whose director, actor and kind lists are joined with "|". Every handled response
 * advances pageNo and pushes the list to the search adapter, and both callbacks clear the loading
 * flag. No search counter is compared, so a response is applied whenever it arrives.
 */
package unnamed;

import android.util.Log;
import android.widget.Toast;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.video.business.videostore.ResponseMGTVSearch;
import com.calnolix.rapoosdk.video.business.videostore.ResponseMGTVSearchInfo;
import com.dradato.remote.R;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.icntv.ICNTVSearchActivity;
import com.dradato.remote.icntv.VideoDetailItem;
import com.dradato.remote.services.DradatoServiceResultListener;

public class MGTVSearchResponseListener implements DradatoServiceResultListener {

    final ICNTVSearchActivity activity;
    /**
     * True for next-page requests from SearchScrollListener, and false for new searches from the
     * key listener and text watcher.
     */
    final boolean append;

    public MGTVSearchResponseListener(ICNTVSearchActivity activity, boolean append) {
        this.activity = activity;
        this.append = append;
    }

    @Override
    public void OnReponse(ResponseBase response) {
        // Cleared first, so loading ends even when the response is not a ResponseMGTVSearch.
        activity.loading = false;
        if (response instanceof ResponseMGTVSearch) {
            if (DebugUtils.debug) {
                Log.d(ICNTVSearchActivity.TAG, "RequestMGTVSearch response : " + response);
            }
            ResponseMGTVSearch ro = (ResponseMGTVSearch) response;
            // video_infos must not be null here, as is each entry's director, actor and kind list
            // below.
            int searchCount = ro.video_infos.size();
            if (!append) {
                activity.results.clear();
                if (activity.progressFrame != null) {
                    activity.progressFrame.hidden();
                }
                if (searchCount <= 0) {
                    Toast.makeText(activity, R.string.not_search_result,
                            Toast.LENGTH_SHORT).show();
                }
                // The total is taken only from the first page of a search.
                activity.totalCount = ro.video_total_count;
            }
            for (ResponseMGTVSearchInfo srv : ro.video_infos) {
                StringBuilder directorBuilder = new StringBuilder();
                StringBuilder actorBuilder = new StringBuilder();
                StringBuilder kindBuilder = new StringBuilder();
                // Each list is joined with a trailing separator that is then cut off, e.g.
                // ["A","B"] gives "A|B|" and then "A|B"; an empty list stays "".
                for (String dir : srv.video_director) {
                    directorBuilder.append(dir);
                    directorBuilder.append("|");
                }
                String directors = directorBuilder.toString();
                if (directors.endsWith("|")) {
                    directors = directors.substring(0,
                            directors.lastIndexOf("|"));
                }

                for (String dir : srv.video_actors) {
                    actorBuilder.append(dir);
                    actorBuilder.append("|");
                }
                String actors = actorBuilder.toString();
                if (actors.endsWith("|")) {
                    actors = actors.substring(0, actors.lastIndexOf("|"));
                }
                for (String dir : srv.video_kind) {
                    kindBuilder.append(dir);
                    kindBuilder.append("|");
                }
                String kinds = kindBuilder.toString();
                if (kinds.endsWith("|")) {
                    kinds = kinds.substring(0, kinds.lastIndexOf("|"));
                }
                // The same image url fills both image fields of the item.
                VideoDetailItem item = new VideoDetailItem(1, srv.video_id, srv.video_name, directors, actors,
                        null, kinds, null, null, null,
                        srv.video_description, srv.video_img_url, srv.video_img_url, null, 5);
                activity.results.add(item);
            }
            // pageNo advances even when a page returns no entries.
            activity.pageNo++;
            activity.searchAdapter.setVideoItems(activity.results);
        }
    }

    @Override
    public void OnError(String error) {
        if (DebugUtils.debug) {
            Log.d(ICNTVSearchActivity.TAG, "RequestMGTVSearch error : " + error);
        }
        // Unlike the default-source listener, an error shows no toast; it only ends loading and
        // hides progress.
        activity.loading = false;
        if (activity.progressFrame != null) {
            activity.progressFrame.hidden();
        }
    }
}
