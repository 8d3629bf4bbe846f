/*
 * Handles the song-list reply for a category. When the request is still the fragment's current
 * one, it stores the reply and records the last entry's indexNum. It also saves the entries to the
 * database on a separate thread and shows them in the song list in place of the category list. The
 * progress overlay is hidden for every reply, current or not, and an error also shows a no-data
 * toast.
 */
package unnamed;

import com.dradato.remote.R;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.calnolix.rapoosdk.ktv.business.tianlaiktv.ResponseKtvTianlaiHdCategory;
import com.calnolix.rapoosdk.ktv.business.tianlaiktv.ResponseKtvTianlaiHdCategoryInfo;
import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.ktv.FragmentKTVAudioList;
import com.dradato.remote.services.DradatoServiceResultListener;

import java.util.ArrayList;

public class CategoryResponseListener implements DradatoServiceResultListener {

    final FragmentKTVAudioList list;
    final CategoryRequest request;
    final long categoryId;

    public CategoryResponseListener(FragmentKTVAudioList list, CategoryRequest request, long categoryId) {
        this.list = list;
        this.request = request;
        this.categoryId = categoryId;
    }

    @Override
    public void OnReponse(ResponseBase responseInfo) {
        if (DebugUtils.debug) {
            Log.d(FragmentKTVAudioList.TAG, "response " + responseInfo);
        }
        // A newer request changes currentRequestId, so a slow reply for a category already left is
        // discarded here. Its overlay is still hidden below.
        if (request.requestId == list.currentRequestId) {
            list.categoryResponse = (ResponseKtvTianlaiHdCategory) responseInfo;
            ArrayList<ResponseKtvTianlaiHdCategoryInfo> tmpList = list.categoryResponse.content;

            if (tmpList != null && tmpList.size() > 0) {
                // The last entry's indexNum is kept on the fragment; SonglistUpdateResultListener
                // advances it the same way for each appended page.
                list.indexNum = tmpList.get(tmpList.size() - 1).indexNum;
            }
            // The database write runs on its own thread with the same list object that is then
            // copied into categoryContent.
            new Thread(new CategoryInsertTask(this, tmpList)).start();

            list.categoryContent.clear();
            list.categoryContent.addAll(list.categoryResponse.content);
            // The song list is shown and the category list hidden, the reverse of
            // SecondCategoryResponseListener.
            FragmentKTVAudioList.getSongListView(list).setVisibility(View.VISIBLE);
            FragmentKTVAudioList.getCategoryListView(list).setVisibility(View.GONE);
            list.songAdapter.setData(list.categoryContent);
            list.songAdapter.notifyDataSetChanged();
        }
        if (list.progressFrame != null) {
            list.progressFrame.hidden();
        }
    }

    @Override
    public void OnError(String error) {
        if (DebugUtils.debug) {
            Log.d(FragmentKTVAudioList.TAG, "error " + error);
        }
        if (list.progressFrame != null) {
            list.progressFrame.hidden();
        }
        Toast.makeText(list.getActivity(), R.string.ktv_no_data, Toast.LENGTH_SHORT).show();
    }
}
