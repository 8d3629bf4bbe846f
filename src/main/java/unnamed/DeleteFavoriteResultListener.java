/*
 * Result callback for a favorite-delete request. It logs the reply or error when DebugUtils.debug
 * is on and changes no list or view state either way.
 */
package unnamed;

import android.util.Log;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.ktv.FragmentKTVFavorite;
import com.dradato.remote.services.DradatoServiceResultListener;

public class DeleteFavoriteResultListener implements DradatoServiceResultListener {
    final FragmentKTVFavorite favorite;
    
    public DeleteFavoriteResultListener(FragmentKTVFavorite f) {
        this.favorite = f;
    }
    
    @Override
    public void OnReponse(ResponseBase response) {
        if (DebugUtils.debug) {
            Log.d(FragmentKTVFavorite.TAG, " delete ktv favorite success response : "
                    + response);
        }
        
    }
    
    @Override
    public void OnError(String error) {
        // On failure nothing is restored and nothing is shown to the user; the error is only
        // logged.
        if (DebugUtils.debug) {
            Log.d(FragmentKTVFavorite.TAG, " delete ktv favorite error : " + error);
        }
        
    }
}
