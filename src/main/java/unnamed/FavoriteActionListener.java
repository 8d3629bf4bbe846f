/*
 * Routes the play, preview and delete buttons of an expanded favorite row to their actions. Play
 * sends the song through RatvConnection together with the playlist fragment held at fragments
 * index 1, and opens the connection dialog if no box is connected. Preview sends a preview request
 * guarded by the fragment's previewRequesting flag, and PreviewResponseListener handles the reply.
 * Delete sends the removal, drops the row from the index-aligned categoryContent and idList lists,
 * collapses the expanded row and refreshes the data.
 */
package unnamed;

import com.dradato.remote.R;
import android.view.View;

import com.calnolix.rapoosdk.ktv.business.tianlaiktv.RequestKtvTianlaiPreview;
import com.calnolix.rapoosdk.ktv.business.tianlaiktv.ResponseKtvTianlaiHdCategoryInfo;
import com.dradato.remote.connection.ConnectDialogManager;
import com.dradato.remote.connection.RatvConnection;
import com.dradato.remote.ktv.FragmentKTVFavorite;
import com.dradato.remote.ktv.FragmentKTVPlaylist;
import com.tjerkw.slideexpandable.library.ActionSlideExpandableListView;

/**
 * Handles the play, preview and delete actions of a favorite list item.
 */
public class FavoriteActionListener implements
        ActionSlideExpandableListView.OnActionClickListener {
    final FragmentKTVFavorite favorite;
    
    public FavoriteActionListener(FragmentKTVFavorite f) {
        this.favorite = f;
    }
    
    @Override
    public void onClick(View listView, View buttonView, int position) {
        // Rows whose item is not a ResponseKtvTianlaiHdCategoryInfo are ignored for every button.
        Object item = favorite.songListAdapter
                .getItem(position);
        
        if (item instanceof ResponseKtvTianlaiHdCategoryInfo) {
            ResponseKtvTianlaiHdCategoryInfo pi = (ResponseKtvTianlaiHdCategoryInfo) item;
            switch (buttonView.getId()) {
                case R.id.play:
                    // handle play action
                    RatvConnection
                            .getInstance(favorite.getActivity())
                            .playRemoteKtv(
                                    pi,
                                    0L,
                                    (FragmentKTVPlaylist) favorite.fragments
                                            .get(1));
                    // If no box is connected after the play request, the connection dialog is
                    // shown inside favorite.container.
                    if (RatvConnection.getInstance(
                            favorite.getActivity())
                            .getConnectBox() == null) {
                        ConnectDialogManager
                                .getInstance()
                                .showConnectionDialog(
                                        favorite
                                                .getActivity(),
                                        favorite.container,
                                        null,
                                        favorite
                                                .getFragmentManager());
                    }
                    
                    break;
                case R.id.preview:
                    // handle preview action
                    if (!favorite.previewRequesting) {
                        favorite.previewRequesting = true;
                        
                        RequestKtvTianlaiPreview preview = new RequestKtvTianlaiPreview();
                        
                        preview.songId = pi.id;
                        preview.type = 2;
                        favorite.serviceConnection
                                .sendActionWithResult(favorite
                                        .getActivity(), preview,
                                        new PreviewResponseListener(this));
                    }
                    
                    break;
                case R.id.delete:
                    //handle delete action
                    FragmentKTVFavorite.doDelete(favorite, favorite.idList.get(position));
                    favorite.categoryContent.remove(position);
                    favorite.idList.remove(position);
                    FragmentKTVFavorite.listViewOf(
                            this.favorite).resetExpandButton();
                    // collapse the expanded item of the deleted favorite
                    int offset = position
                            - FragmentKTVFavorite.listViewOf(
                                    this.favorite)
                                    .getFirstVisiblePosition();
                    View childAt = FragmentKTVFavorite.listViewOf(
                            this.favorite).getChildAt(offset);
                    // The child is null when that row is off-screen, and the collapse click is
                    // then skipped.
                    if (null != childAt)
                        childAt.findViewById(
                                R.id.expandable_toggle_button)
                                .performClick();
                    favorite.updateLocalDatas();
                    favorite.updateDataFromService();
                    
                    break;
                default:
                    break;
            }
        }
    }
}
