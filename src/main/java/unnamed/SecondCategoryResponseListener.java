/*
 * Handles a reply that lists subcategories. If the request is still current, the entries are saved
 * to the database on a separate thread and shown in the category list, which replaces the song
 * list. The progress overlay is hidden for every reply, and an error also shows a no-data toast.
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

public class SecondCategoryResponseListener implements DradatoServiceResultListener {

    final FragmentKTVAudioList list;
    final CategoryRequest request;
    final long categoryId;

    public SecondCategoryResponseListener(FragmentKTVAudioList list, CategoryRequest request, long categoryId) {
        this.list = list;
        this.request = request;
        this.categoryId = categoryId;
    }

    @Override
    public void OnReponse(ResponseBase responseInfo) {
        // Unlike CategoryResponseListener, this stores the reply on the fragment before the
        // request check. An outdated reply therefore still replaces categoryResponse, even though
        // its entries are not displayed.
        list.categoryResponse = (ResponseKtvTianlaiHdCategory) responseInfo;
        if (DebugUtils.debug) {
            Log.d(FragmentKTVAudioList.TAG, "ktv response : " + responseInfo);
            Log.d(FragmentKTVAudioList.TAG, "HdCategory1: " + list.categoryResponse.type + "," + list.categoryResponse.vflag);
        }
        if (request.requestId == list.currentRequestId) {
            ArrayList<ResponseKtvTianlaiHdCategoryInfo> tmpList = list.categoryResponse.content;
            // The write runs on its own thread with the same list object that is then copied into
            // categoryContent.
            new Thread(new SecondCategoryInsertTask(this, tmpList)).start();

            list.categoryContent.clear();
            list.categoryContent.addAll(list.categoryResponse.content);
            // The category list is shown and the song list hidden, the reverse of
            // CategoryResponseListener.
            FragmentKTVAudioList.getSongListView(list).setVisibility(View.GONE);
            FragmentKTVAudioList.getCategoryListView(list).setVisibility(View.VISIBLE);
            list.categoryAdapter.setData(list.categoryContent);
            list.categoryAdapter.notifyDataSetChanged();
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
