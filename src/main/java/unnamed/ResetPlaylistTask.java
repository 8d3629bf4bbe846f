/*
 * Runnable that empties synContents, redraws the list and shows the empty-state view. When
 * adapterOf returns null it does nothing at all, so the contents are kept.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.ktv.FragmentKTVPlaylist;

public class ResetPlaylistTask implements Runnable {
    final FragmentKTVPlaylist playlist;
    
    public ResetPlaylistTask(FragmentKTVPlaylist p) {
        this.playlist = p;
    }
    
    @Override
    public void run() {
        if (FragmentKTVPlaylist.adapterOf(playlist) != null) {
            playlist.synContents.clear();
            FragmentKTVPlaylist.adapterOf(playlist).notifyDataSetChanged();
            if (playlist.emptyView != null) {
                playlist.emptyView.setVisibility(View.VISIBLE);
            }
        }           
    }
}
