/*
 * Handles the reply to a category song-list request made from search. The songs are always written
 * to the KTVTableAudio table under categoryId, but they are displayed only if requestId still
 * equals searchGeneration. When displayed, categoryContent is replaced by the reply, the song list
 * is shown over the artist list and the progress frame is hidden. On error the progress frame is
 * hidden and a failure toast appears.
 */
package unnamed;

import com.dradato.remote.R;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.calnolix.rapoosdk.ktv.business.tianlaiktv.ResponseKtvTianlaiHdCategory;
import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.ktv.FragmentKTVSearch;
import com.dradato.remote.ktv.database.KTVTableAudio;
import com.dradato.remote.services.DradatoServiceResultListener;

public class KtvSearchCategoryResultListener implements
        DradatoServiceResultListener {
    
    final FragmentKTVSearch search;
    final long categoryId;
    final int requestId;
    
    public KtvSearchCategoryResultListener(FragmentKTVSearch s,
            long categoryId, int requestId) {
        this.search = s;
        this.categoryId = categoryId;
        this.requestId = requestId;
    }
    
    @Override
    public void OnReponse(ResponseBase response) {
        if (DebugUtils.debug) {
            Log.d(FragmentKTVSearch.TAG, "response " + response);
            
        }
        // categoryResponse is overwritten even by a stale reply.
        search.categoryResponse = (ResponseKtvTianlaiHdCategory) response;
        
        // The cache write comes before the generation check, so a stale reply still fills the
        // database.
        search.ktvDb.getTable(KTVTableAudio.class)
                .insertCategoryInfo(search.categoryResponse.content,
                        categoryId);
        
        // For example, a request made at generation 5 when the user is already at 6 is cached but
        // not shown, and the progress frame is left to the newer request.
        if (requestId == search.searchGeneration) {
            
            // clear followed by addAll replaces the shown songs rather than appending to them.
            search.categoryContent.clear();
            search.categoryContent.addAll(search.categoryResponse.content);
            FragmentKTVSearch.songListOf(search)
                    .setVisibility(View.VISIBLE);
            FragmentKTVSearch.artistListOf(
                    search).setVisibility(View.GONE);
            search.songAdapter.setData(search.categoryContent);
            search.songAdapter.notifyDataSetChanged();
            
            if (null != search.progressFrame) {
                search.progressFrame.hidden();
            }
        }
        
    }
    
    @Override
    public void OnError(String error) {
        if (DebugUtils.debug) {
            Log.d(FragmentKTVSearch.TAG, "error " + error);
        }
        
        // The error path has no generation check, so a failed older request still hides the
        // progress frame and shows the toast.
        if (null != search.progressFrame) {
            search.progressFrame.hidden();
        }
        Toast.makeText(search.getActivity(),
                R.string.tip_search_fail, Toast.LENGTH_SHORT)
                .show();
    }
    
}
