/*
 * Handles the service reply to adding a song to favorites from the audio list. On success, if the
 * fragment is still attached, it flags the favorites fragment for refresh, shows a toast and
 * reloads the favorite list. Errors are only logged, and only in debug builds.
 */
package unnamed;

import com.dradato.remote.R;
import android.util.Log;
import android.widget.Toast;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.ktv.FragmentKTVAudioList;
import com.dradato.remote.ktv.FragmentKTVFavorite;
import com.dradato.remote.services.DradatoServiceResultListener;

public class AddFavoriteResultListener implements DradatoServiceResultListener {

    final FragmentKTVAudioList list;
    public AddFavoriteResultListener(FragmentKTVAudioList list) {
        this.list = list;
    }

    @Override
    public void OnReponse(ResponseBase responseInfo) {
        if (DebugUtils.debug) {
            Log.d(FragmentKTVAudioList.TAG, "ktv add favorite success!");
        }
        // getActivity() returns null once the fragment is detached, so the toast and refresh are
        // skipped rather than run without a context.
        if (list.getActivity() != null) {
            // Index 2 of the fragment list is cast to the favorites fragment, so that slot must
            // hold a FragmentKTVFavorite or this cast throws.
            FragmentKTVFavorite f = (FragmentKTVFavorite) list.fragments.get(2);
            if (f != null) {
                f.needsRefresh = true;
            }
            Toast.makeText(list.getActivity(), R.string.Collection_success, Toast.LENGTH_SHORT).show();
            if (list.favoriteFragment != null) {
                list.favoriteFragment.getFavoriteList();
            }
        }
    }

    @Override
    public void OnError(String error) {
        if (DebugUtils.debug) {
            Log.d(FragmentKTVAudioList.TAG, "ktv add favorite error!");
        }
    }
}
