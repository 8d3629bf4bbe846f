/*
 * Receives the preview reply requested by FavoriteActionListener. If the favorite fragment is not
 * paused and the reply is a ResponseKtvTianlaiPreview, it opens KTVPreviewActivity with the
 * reply's online value as the VIDEO_URL extra. On error it clears previewRequesting so another
 * preview can be requested.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

import com.calnolix.rapoosdk.ktv.business.tianlaiktv.ResponseKtvTianlaiPreview;
import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.ktv.FragmentKTVFavorite;
import com.dradato.remote.ktv.KTVPreviewActivity;
import com.dradato.remote.services.DradatoServiceResultListener;

class PreviewResponseListener implements
        DradatoServiceResultListener {
    final FavoriteActionListener owner;
    
    PreviewResponseListener(FavoriteActionListener owner) {
        this.owner = owner;
    }
    
    @Override
    public void OnReponse(ResponseBase arg0) {
        if (DebugUtils.debug) {
            Log.d(FragmentKTVFavorite.TAG,
                    "preview response --> " + arg0);
        }

        // A reply that arrives while the fragment is paused is dropped, and no activity is
        // started.
        if (!owner.favorite.paused
                && arg0 instanceof ResponseKtvTianlaiPreview) {
            
            ResponseKtvTianlaiPreview response = (ResponseKtvTianlaiPreview) arg0;
            Intent intent = new Intent(
                    owner.favorite.getActivity(),
                    KTVPreviewActivity.class);
            // The extra key VIDEO_URL must match the key that KTVPreviewActivity reads.
            intent.putExtra("VIDEO_URL", response.online);
            owner.favorite.getActivity().startActivity(
                    intent);

        }

    }
    
    @Override
    public void OnError(String arg0) {
        if (DebugUtils.debug) {
            Log.d(FragmentKTVFavorite.TAG, "review error --> "
                    + arg0);
        }
        
        owner.favorite.previewRequesting = false;
    }
    
}
