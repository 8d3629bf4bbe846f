/*
 * Runnable that adds one playlist entry's info to the playlist fragment's synContents, hides the
 * empty-state view and asks the list adapter to redraw. Android requires adapter notification on
 * the main thread.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.ktv.FragmentKTVPlaylist;

public class AddPlaylistItemTask implements Runnable {
    final FragmentKTVPlaylist playlist;
    final FragmentKTVPlaylist.PlayListKTVItem item;
    
    public AddPlaylistItemTask(FragmentKTVPlaylist p,
            FragmentKTVPlaylist.PlayListKTVItem item) {
        this.playlist = p;
        this.item = item;
    }
    
    @Override
    public void run() {
        // Only item.info is stored, not the wrapping PlayListKTVItem.
        playlist.synContents.add(item.info);
        if (playlist.emptyView != null) {
            playlist.emptyView.setVisibility(View.GONE);
        }
        // The adapter must already exist, because this call is not null-guarded the way
        // NotifyDataChangedTask guards it.
        FragmentKTVPlaylist.adapterOf(playlist).notifyDataSetChanged();            
    }
}
