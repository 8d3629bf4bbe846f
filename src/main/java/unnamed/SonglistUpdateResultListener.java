/*
 * Handles the reply to a load-more request for the song list. For the current request, while the
 * reply has entries and fewer songs are shown than the reply's count, it advances indexNum, saves
 * the page on a separate thread and appends it to categoryContent. Otherwise it shows a
 * no-more-songs toast. addingSonglist is cleared after an append, an outdated reply or an error.
 */
package unnamed;

import com.dradato.remote.R;
import android.util.Log;
import android.widget.Toast;

import com.calnolix.rapoosdk.ktv.business.tianlaiktv.ResponseKtvTianlaiHdCategory;
import com.calnolix.rapoosdk.ktv.business.tianlaiktv.ResponseKtvTianlaiHdCategoryInfo;
import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.ktv.FragmentKTVAudioList;
import com.dradato.remote.services.DradatoServiceResultListener;

import java.util.ArrayList;

public class SonglistUpdateResultListener implements DradatoServiceResultListener {

    final FragmentKTVAudioList list;
    final CategoryRequest request;

    public SonglistUpdateResultListener(FragmentKTVAudioList list, CategoryRequest request) {
        this.list = list;
        this.request = request;
    }

    @Override
    public void OnReponse(ResponseBase responseInfo) {
        if (DebugUtils.debug) {
            Log.d(FragmentKTVAudioList.TAG, "addUpdateSonglist response " + responseInfo);
        }
        if (request.requestId == list.currentRequestId) {
            list.categoryResponse = (ResponseKtvTianlaiHdCategory) responseInfo;

            // For example, with 30 songs shown and count 45, a page of 15 is appended; once 45 are
            // shown, any further reply takes the else branch.
            if (list.categoryResponse.content.size() > 0 && list.categoryContent.size() < list.categoryResponse.count) {
                if (list.categoryResponse.content != null && list.categoryResponse.content.size() > 0) {
                    // indexNum becomes the last appended entry's value, matching how
                    // CategoryResponseListener sets it for the first page.
                    list.indexNum = list.categoryResponse.content.get(list.categoryResponse.content.size() - 1).indexNum;
                }
                ArrayList<ResponseKtvTianlaiHdCategoryInfo> tmpList = list.categoryResponse.content;
                new Thread(new SonglistInsertTask(this, tmpList)).start();
                // Appending at size() keeps existing rows in place; notifyDataSetChanged then
                // redraws the song list.
                list.categoryContent.addAll(list.categoryContent.size(), list.categoryResponse.content);
                list.songAdapter.notifyDataSetChanged();
            } else {
                Toast.makeText(list.getActivity(), R.string.ktv_song_list_no_more, Toast.LENGTH_SHORT).show();
                // No more songs: the loading flag is left set
                return;
            }

        }
        // An outdated reply skips the block above and still reaches this line, so the flag is
        // cleared for it too.
        list.addingSonglist = false;
    }

    @Override
    public void OnError(String error) {
        if (DebugUtils.debug) {
            Log.d(FragmentKTVAudioList.TAG, "addUpdateSonglist error " + error);
        }
        Toast.makeText(list.getActivity(), R.string.ktv_no_data, Toast.LENGTH_SHORT).show();
        list.addingSonglist = false;
    }
}
