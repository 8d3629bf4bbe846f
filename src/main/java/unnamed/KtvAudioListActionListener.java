/*
 * Handles the action buttons under an expanded song row. Add-to-playlist asks the connection to
 * play the song remotely with the current category and the playlist fragment, then opens the
 * connect dialog if no box is set. Preview sends a preview request whose reply goes to
 * PreviewResultListener. Favorite calls addFavorite. Rows that are not category entries are
 * ignored.
 */
package unnamed;

import com.dradato.remote.R;
import android.view.View;

import com.calnolix.rapoosdk.ktv.business.tianlaiktv.RequestKtvTianlaiPreview;
import com.calnolix.rapoosdk.ktv.business.tianlaiktv.ResponseKtvTianlaiHdCategoryInfo;
import com.dradato.remote.connection.ConnectDialogManager;
import com.dradato.remote.connection.RatvConnection;
import com.dradato.remote.ktv.FragmentKTVAudioList;
import com.dradato.remote.ktv.FragmentKTVPlaylist;
import com.tjerkw.slideexpandable.library.ActionSlideExpandableListView;

public class KtvAudioListActionListener implements ActionSlideExpandableListView.OnActionClickListener {

    final FragmentKTVAudioList list;

    public KtvAudioListActionListener(FragmentKTVAudioList list) {
        this.list = list;
    }

    @Override
    public void onClick(View listView, View buttonView, int position) {
        Object item = list.songAdapter.getItem(position);
        if (item instanceof ResponseKtvTianlaiHdCategoryInfo) {
            ResponseKtvTianlaiHdCategoryInfo categoryInfo = (ResponseKtvTianlaiHdCategoryInfo) item;

            switch (buttonView.getId()) {
                case R.id.addplaylist:

                    // Index 1 of the fragment list is cast to the playlist fragment and passed
                    // along with the song and currentCategoryId.
                    RatvConnection.getInstance(list.getActivity()).playRemoteKtv(categoryInfo, list.currentCategoryId, (FragmentKTVPlaylist) list.fragments.get(1));

                    // When getConnectBox() returns null, the connection dialog is shown over the
                    // fragment's container.
                    if (RatvConnection.getInstance(list.getActivity()).getConnectBox() == null) {
                        ConnectDialogManager.getInstance().showConnectionDialog(list.getActivity(), list.container,
                                null, list.getFragmentManager());
                    }

                    break;
                case R.id.review:
                    // isPreviewing blocks a second preview request while one is pending;
                    // PreviewResultListener clears it on error.
                    if (!list.isPreviewing) {
                        list.isPreviewing = true;
                        RequestKtvTianlaiPreview requestKtvTianlaiPreview = new RequestKtvTianlaiPreview();
                        requestKtvTianlaiPreview.songId = categoryInfo.id;
                        requestKtvTianlaiPreview.type = 2;
                        list.serviceConnection.sendActionWithResult(list.getActivity(), requestKtvTianlaiPreview, new PreviewResultListener(this));
                    }
                    break;
                case R.id.mycollection:
                    FragmentKTVAudioList.addFavorite(list, categoryInfo);
                    break;
                default:
                    break;
            }
        }
    }
}
