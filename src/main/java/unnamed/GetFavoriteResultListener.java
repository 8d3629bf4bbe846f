/*
 * Rebuilds the favorite fragment's lists from a favorite-get reply. Each entry becomes a
 * ResponseKtvTianlaiHdCategoryInfo in categoryContent, and its favouriteId goes into idList at the
 * same index. FavoriteActionListener relies on that pairing when it deletes by position. Replies
 * of other types are ignored, and errors are only logged.
 */
package unnamed;

import android.util.Log;

import com.calnolix.rapoosdk.ktv.business.tianlaiktv.ResponseKtvFavoriteGet;
import com.calnolix.rapoosdk.ktv.business.tianlaiktv.ResponseKtvFavoriteGetInfo;
import com.calnolix.rapoosdk.ktv.business.tianlaiktv.ResponseKtvTianlaiHdCategoryInfo;
import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.ktv.FragmentKTVFavorite;
import com.dradato.remote.services.DradatoServiceResultListener;

public class GetFavoriteResultListener implements DradatoServiceResultListener {
    final FragmentKTVFavorite favorite;
    
    public GetFavoriteResultListener(FragmentKTVFavorite f) {
        this.favorite = f;
    }
    
    @Override
    public void OnReponse(ResponseBase response) {
        if (response instanceof ResponseKtvFavoriteGet) {
            if (DebugUtils.debug) {
                Log.d(FragmentKTVFavorite.TAG, "get ktv favorite response : " + response);
            }
            ResponseKtvFavoriteGet result = (ResponseKtvFavoriteGet) response;
            // Both lists are cleared together so their indexes stay aligned. An empty
            // favouriteList leaves both lists empty.
            favorite.categoryContent.clear();
            favorite.idList.clear();
            for (ResponseKtvFavoriteGetInfo favouriteInfo : result.favouriteList) {
                ResponseKtvTianlaiHdCategoryInfo info = new ResponseKtvTianlaiHdCategoryInfo();
                // songId and favouriteId arrive as strings. A non-numeric value makes parseLong or
                // valueOf throw NumberFormatException out of this callback, leaving the lists
                // partly filled.
                info.id = Long.parseLong(favouriteInfo.songId);
                info.name = favouriteInfo.name;
                info.artist = favouriteInfo.artist;
                info.picurl = favouriteInfo.pic;
                favorite.idList.add(Long.valueOf(favouriteInfo.favouriteId));
                favorite.categoryContent.add(info);
            }
            
            // Runs once after the whole list is rebuilt, not once per entry.
            favorite.updateDataFromService();
        }
    }
    
    @Override
    public void OnError(String error) {
        if (DebugUtils.debug) {
            Log.d(FragmentKTVFavorite.TAG, "get ktv favorite error : " + error);
        }
    }
}
