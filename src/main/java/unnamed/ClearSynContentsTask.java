/*
 * Runnable that empties the playlist fragment's synContents. Unlike ResetPlaylistTask, it neither
 * notifies the adapter nor touches the empty view.
 */
package unnamed;

import com.dradato.remote.ktv.FragmentKTVPlaylist;

public class ClearSynContentsTask implements Runnable {
    final FragmentKTVPlaylist playlist;
    
    public ClearSynContentsTask(FragmentKTVPlaylist p) {
        this.playlist = p;
    }
    
    @Override
    public void run() {
        playlist.synContents.clear();           
    }
}
