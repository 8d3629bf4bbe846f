/*
 * Plays the tapped playlist song by passing its id to the playlist fragment's playKtvMusic.
 * Nothing happens when the adapter is missing or the row item is not a
 * ResponseKtvTianlaiHdCategoryInfo.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.calnolix.rapoosdk.ktv.business.tianlaiktv.ResponseKtvTianlaiHdCategoryInfo;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.ktv.FragmentKTVPlaylist;

public class PlaylistItemClickListener implements AdapterView.OnItemClickListener {
    final FragmentKTVPlaylist playlist;
    
    public PlaylistItemClickListener(FragmentKTVPlaylist p) {
        this.playlist = p;
    }
    
    @Override
    public void onItemClick(AdapterView<?> l, View arg1, int arg2, long arg3) {
        if (FragmentKTVPlaylist.adapterOf(playlist) != null) {
            // arg2 is the tapped row's position in the adapter.
            Object item = FragmentKTVPlaylist.adapterOf(playlist).getItem(arg2);
            
            if (item instanceof ResponseKtvTianlaiHdCategoryInfo) {
                ResponseKtvTianlaiHdCategoryInfo info = (ResponseKtvTianlaiHdCategoryInfo) item;
                if (DebugUtils.debug) {
                    Log.d(FragmentKTVPlaylist.TAG,
                            " play list item click ! id : " + info.id + " , name : " + info.name
                                    + " , artist : " + info.artist);
                }
                
                // Only the id is passed on. The name and artist appear only in the debug log.
                playlist.playKtvMusic(info.id);
            }
        }
    }
}
