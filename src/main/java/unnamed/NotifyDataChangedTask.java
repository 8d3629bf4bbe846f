/*
 * Runnable that asks the playlist adapter to redraw and skips the call when adapterOf returns
 * null. The list contents are not changed.
 */
package unnamed;

import com.dradato.remote.ktv.FragmentKTVPlaylist;

public class NotifyDataChangedTask implements Runnable {
    final FragmentKTVPlaylist playlist;
    
    public NotifyDataChangedTask(FragmentKTVPlaylist p) {
        this.playlist = p;
    }
    
    @Override
    public void run() {
        if (FragmentKTVPlaylist.adapterOf(playlist) != null) {
            FragmentKTVPlaylist.adapterOf(playlist).notifyDataSetChanged();
        }           
    }
}
