/*
 * Action-button handler for expanded playlist rows. It looks up the row's item in the playlist
 * adapter and checks whether it is a ResponseKtvTianlaiHdCategoryInfo, taking no further step.
 */
package unnamed;

import android.view.View;

import com.calnolix.rapoosdk.ktv.business.tianlaiktv.ResponseKtvTianlaiHdCategoryInfo;
import com.dradato.remote.ktv.FragmentKTVPlaylist;
import com.tjerkw.slideexpandable.library.ActionSlideExpandableListView;

public class PlaylistActionListener implements
        ActionSlideExpandableListView.OnActionClickListener {
    
    final FragmentKTVPlaylist playlist;
    
    public PlaylistActionListener(FragmentKTVPlaylist p) {
        super();
        this.playlist = p;
    }
    
    @Override
    public void onClick(View listView, View buttonview, int position) {
        // adapterOf is not null-checked here, unlike in PlaylistItemClickListener, so the adapter
        // must exist when a button is tapped.
        Object item = FragmentKTVPlaylist.adapterOf(playlist).getItem(
                position);
        
        if (item instanceof ResponseKtvTianlaiHdCategoryInfo) {
            ResponseKtvTianlaiHdCategoryInfo pi = (ResponseKtvTianlaiHdCategoryInfo) item;
        }
    }
    
}
