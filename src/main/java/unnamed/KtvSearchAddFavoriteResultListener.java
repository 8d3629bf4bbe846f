/*
 * Callback for an add-to-favorite request made from search. On success it asks the favorite
 * fragment held at fragments index 2 to reload its list and shows a success toast. On error it
 * only logs.
 */
package unnamed;

import com.dradato.remote.R;
import android.util.Log;
import android.widget.Toast;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.ktv.FragmentKTVFavorite;
import com.dradato.remote.ktv.FragmentKTVSearch;
import com.dradato.remote.services.DradatoServiceResultListener;

public class KtvSearchAddFavoriteResultListener implements
        DradatoServiceResultListener {    
    final FragmentKTVSearch search;
    
    public KtvSearchAddFavoriteResultListener(FragmentKTVSearch s) {
        this.search = s;
    }
    
    @Override
    public void OnReponse(ResponseBase response) {
        if (DebugUtils.debug) {
            Log.d(FragmentKTVSearch.TAG,
                    "ktv add favorite success!");
        }
        // getActivity() returns null once the fragment is detached. In that case neither the
        // reload nor the toast runs, since the toast needs a context.
        if (search.getActivity() != null) {
            // The cast expects index 2 to hold a FragmentKTVFavorite. An empty slot just skips the
            // reload.
            FragmentKTVFavorite fv = (FragmentKTVFavorite) search.fragments
                    .get(2);
            if (fv != null) {
                fv.getFavoriteList();
            }
            
            Toast.makeText(search.getActivity(),
                    R.string.tip_addtofavorite_success, 0)
                    .show();
        }
        
    }
    
    @Override
    public void OnError(String error) {
        if (DebugUtils.debug) {
            Log.d(FragmentKTVSearch.TAG, "ktv add favorite error!");
        }
    }
}
