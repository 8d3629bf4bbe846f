/*
 * Result callback for a history request. On a response it rebuilds the fragment's videoItems from
 * the returned entries, sorts them with historyRefreshHelper and notifies the adapter; on an error
 * it only logs. If built with showRefreshComplete, both paths post a task that ends the
 * pull-to-refresh after two seconds.
 */
package unnamed;

import android.util.Log;
import android.widget.Toast;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.model.constants.ConstantResources;
import com.calnolix.rapoosdk.video.business.videostore.ResponseVideoHistoryGet;
import com.dradato.remote.R;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.icntv.ICNTVHistoryFragment;
import com.dradato.remote.icntv.VideoDetailItem;
import com.dradato.remote.services.DradatoServiceResultListener;

import java.util.Collections;

public class HistoryLoadListener implements DradatoServiceResultListener
{
    final ICNTVHistoryFragment fragment;
    /**
     * When false, neither callback posts a completion task, so the refresh animation is not ended
     * from here.
     */
    final boolean showRefreshComplete;

    public HistoryLoadListener(ICNTVHistoryFragment fragment, boolean showRefreshComplete)
    {
        this.fragment = fragment;
        this.showRefreshComplete = showRefreshComplete;
    }


    @Override
    public void OnReponse(ResponseBase responseBase)
    {
        if (DebugUtils.debug)
        {
            Log.d(ICNTVHistoryFragment.TAG,
                    " load history video success : " + responseBase);

        }
        // The list is cleared before the type check, so an unexpected response type or an empty
        // history leaves the grid empty.
        fragment.videoItems.clear();

        if (responseBase instanceof ResponseVideoHistoryGet)
        {
            ResponseVideoHistoryGet response = (ResponseVideoHistoryGet) responseBase;
            String thumType = ConstantResources.CNTV_GET_DETAIL_ORIGINAL;
            if (response.videoHistoryList != null && response.videoHistoryList.size() > 0)
            {
                for (ResponseVideoHistoryGet.Item item : response.videoHistoryList)
                {
                    // Each entry fills only the id, name and the two picture slots; the other
                    // fields are null. videoId becomes a String by concatenation with an empty
                    // string, and the trailing 4 is passed as written.
                    VideoDetailItem videoDetailItem = new VideoDetailItem(fragment.sourceType,
                            item.videoId + "", item.videoName, null, null, null, null, null,
                            null, null, null, item.videoPic, item.videoPic, null, 4);
                    //时间记录在修改日期里
                    videoDetailItem.modifiedDate = item.modifiedDate;
                    videoDetailItem.videoHistoryId = item.videoHistoryId;
                    fragment.videoItems.add(videoDetailItem);
                }
                // Sorting runs only on the non-empty path, after all entries have been added;
                // historyRefreshHelper decides the order.
                Collections.sort(fragment.videoItems, fragment.historyRefreshHelper);
                fragment.adapter.notifyDataSetChanged();
            }
            else
            {
                if (DebugUtils.debug)
                    Log.d(ICNTVHistoryFragment.TAG,
                            "load history video detail success , but have no data!");

                // The adapter is still notified so that the cleared list shows as empty.
                fragment.adapter.notifyDataSetChanged();
            }
        }
        else
        {

            //先默认为网络问题，只做网络的提示
            Toast.makeText(fragment.getActivity(), R.string.network_problem, Toast.LENGTH_SHORT).show();
            // Notified here as well, because the list was already cleared above.
            fragment.adapter.notifyDataSetChanged();
        }

        if (showRefreshComplete)
        {
            fragment.handler.postDelayed(new HistoryResponseRefreshTask(this), 2000);
        }
    }

    @Override
    public void OnError(String s)
    {
        if (DebugUtils.debug)
        {
            Log.e(ICNTVHistoryFragment.TAG,
                    " load history video error : " + s);
        }

        // OnError neither clears videoItems nor notifies the adapter, so the previous items stay
        // on screen.
        if (showRefreshComplete)
        {
            fragment.handler.postDelayed(new HistoryErrorRefreshTask(this), 2000);
        }
    }
}
