/*
 * Runs when the KTV search dialog closes and reloads local data in the playlist and favorite
 * fragments, skipping whichever of them is null.
 */
package unnamed;

import android.content.DialogInterface;
import android.util.Log;

import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.fragment.KTVFragment;

class KtvSearchDismissListener implements DialogInterface.OnDismissListener {
    
    /**
     * The field is named fragment but holds the opening listener, so fragment.fragment reaches the
     * KTV fragment.
     */
    final KtvSearchOpenListener      fragment;

    KtvSearchDismissListener(KtvSearchOpenListener listener) {
        this.fragment = listener;
    }
    @Override
    public void onDismiss(DialogInterface arg0) {
        if (DebugUtils.debug)
            Log.d(KTVFragment.TAG, "ktvsearch dismmiss");
        if (fragment.fragment.playlistFragment != null)
            fragment.fragment.playlistFragment.updateLocalDatas();
        if (fragment.fragment.favoriteFragment != null)
            fragment.fragment.favoriteFragment.updateLocalDatas();
    }

}
