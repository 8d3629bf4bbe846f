/*
 * Applies the first page of a new keyword search. If requestId still equals searchGeneration, both
 * result lists are cleared and the reply becomes searchResponse. Then either the artist list (type
 * 1) or the song list (any other type) is filled and shown while the other is hidden. An empty
 * reply instead shows a toast and sets searchDone. Stale replies are ignored entirely, but errors
 * always hide the progress frame and show a toast, whatever the generation.
 */
package unnamed;

import com.dradato.remote.R;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.calnolix.rapoosdk.ktv.business.tianlaiktv.ResponseKtvTianlaiSearch;
import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.ktv.FragmentKTVSearch;
import com.dradato.remote.services.DradatoServiceResultListener;

public class KtvSearchResultListener implements DradatoServiceResultListener {
    
    final FragmentKTVSearch search;
    final int requestId;
    
    public KtvSearchResultListener(FragmentKTVSearch s, int requestId) {
        this.search = s;
        this.requestId = requestId;
    }
    
    @Override
    public void OnReponse(ResponseBase response) {
        if (DebugUtils.debug) {
            Log.d(FragmentKTVSearch.TAG, "search ktv response : " + response);
        }
        if (search.searchGeneration == requestId) {
            
            // Both lists are cleared before the type is known, so the list that is not refilled
            // stays empty.
            search.categoryInfos.clear();
            search.artistInfos.clear();
            search.searchResponse = (ResponseKtvTianlaiSearch) response;
            
            // With no artists and no songs, list visibility and adapters are left as they were.
            if (search.searchResponse.artists.size() == 0 &&
                    search.searchResponse.songs
                            .size() == 0) {
                Toast.makeText(search.getActivity(),
                        R.string.tip_search_empty, 0)
                        .show();
                search.searchDone = true;
            }
            else {
                if (search.searchResponse.type == 1) {
                    FragmentKTVSearch.songListOf(
                            search)
                            .setVisibility(View.GONE);
                    FragmentKTVSearch.artistListOf(
                            search)
                            .setVisibility(
                                    View.VISIBLE);
                    // artistInfos is the list that AppendSearchResultListener later appends pages
                    // to, and setArtistData hands it to the adapter.
                    search.artistInfos
                            .addAll(search.searchResponse.artists);
                    search.categoryAdapter
                            .setArtistData(search.artistInfos);
                    search.categoryAdapter
                            .notifyDataSetChanged();
                } else {
                    FragmentKTVSearch.songListOf(
                            search).setVisibility(
                            View.VISIBLE);
                    FragmentKTVSearch.artistListOf(
                            search).setVisibility(
                            View.GONE);
                    // categoryInfos is likewise the list that later song pages append to.
                    search.categoryInfos
                            .addAll(search.searchResponse.songs);
                    search.songAdapter
                            .repelaceData(search.categoryInfos);
                    search.songAdapter
                            .notifyDataSetChanged();
                }
            }
            
            // The progress frame is hidden only for the current generation. A stale reply leaves
            // it for the newer request.
            if (null != search.progressFrame) {
                search.progressFrame.hidden();
            }
        }
    }
    
    @Override
    public void OnError(String error) {
        if (DebugUtils.debug) {
            Log.d(FragmentKTVSearch.TAG, "search ktv error : " + error);
        }        
        if (null != search.progressFrame) {
            search.progressFrame.hidden();
        }
        
        Toast.makeText(search.getActivity(),
                R.string.tip_search_fail, Toast.LENGTH_SHORT)
                .show();
    }
    
}
