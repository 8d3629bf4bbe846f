/*
 * Handles the reply to a follow-up page request of a KTV search and appends the new artists or
 * songs to the lists already shown. A reply is applied only if its requestId still equals the
 * fragment's searchGeneration. PositiveSearchClickListener and NegativeSearchClickListener raise
 * that counter for each new search, so a late page from an older search is dropped. In every
 * outcome loadingMore is cleared so another page can be requested. searchDone is set when a page
 * comes back empty or the request fails.
 */
package unnamed;

import com.dradato.remote.R;
import android.util.Log;
import android.widget.Toast;

import com.calnolix.rapoosdk.ktv.business.tianlaiktv.ResponseKtvTianlaiSearch;
import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.ktv.FragmentKTVSearch;
import com.dradato.remote.services.DradatoServiceResultListener;

public class AppendSearchResultListener implements
        DradatoServiceResultListener {
    
    final FragmentKTVSearch search;
    /**
     * Value of searchGeneration when this page was requested, compared against the current value
     * when the reply arrives.
     */
    final int requestId;
    
    public AppendSearchResultListener(FragmentKTVSearch s,
            int requestId) {
        this.search = s;
        this.requestId = requestId;
    }
    
    @Override
    public void OnReponse(ResponseBase response) {
        if (DebugUtils.debug) {
            Log.d(FragmentKTVSearch.TAG,
                    "addSearch search ktv response : " + response);
        }
        // Stale reply. For example, the page is requested at generation 3 and the user starts a
        // new search, making it 4. The reply is dropped, but loadingMore is still reset so the new
        // search can page.
        if (search.searchGeneration != requestId) {
            
            search.loadingMore = false;
            
            return;
        }
        
        // Replaced by the latest page. KtvSearchBackKeyListener later restores the artist list from this
        // response.
        search.searchResponse = (ResponseKtvTianlaiSearch) response;
        // A page with neither artists nor songs sets searchDone, the same flag the error path
        // sets.
        if (search.searchResponse.artists.size() == 0 &&
                search.searchResponse.songs
                        .size() == 0) {
            Toast.makeText(search.getActivity(),
                    R.string.tip_search_empty, 0).show();
            search.searchDone = true;
            
        }
        else {
            // Type 1 pages go to the artist list, as in KtvSearchResultListener. Every other type
            // goes to the song list.
            if (search.searchResponse.type == 1) {
                // addAll at index size() appends at the end. When the list is still empty the page
                // is not added, but the adapter is still notified.
                if (search.artistInfos
                        .size() > 0) {
                    search.artistInfos
                            .addAll(search.artistInfos
                                    .size(),
                                    search.searchResponse.artists);
                }
                search.categoryAdapter
                        .notifyDataSetChanged();
            } else {
                if (search.categoryInfos
                        .size() > 0) {
                    search.categoryInfos
                            .addAll(search.categoryInfos
                                    .size(),
                                    search.searchResponse.songs);
                }
                search.songAdapter
                        .notifyDataSetChanged();
            }
        }
        
        // Logs the song list size even when the page held artists.
        if (DebugUtils.debug) {
            Log.d(FragmentKTVSearch.TAG,
                    "add search songs.size : "
                            + search.categoryInfos.size());
        }
        
        search.loadingMore = false;
    }
    
    @Override
    public void OnError(String error) {
        if (DebugUtils.debug) {
            Log.d(FragmentKTVSearch.TAG,
                    "search ktv error : " + error);
        }
        search.loadingMore = false;
        search.searchDone = true;
        Toast.makeText(search.getActivity(),
                R.string.tip_search_fail, Toast.LENGTH_SHORT)
                .show();
    }
    
}
