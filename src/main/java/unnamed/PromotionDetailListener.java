/*
 * Turns a promotion movie-detail response into the video detail screen's model. It maps each
 * userSource entry to a VideoSeriesItem and builds a VideoDetailItem around that list. It then
 * stores the item on the activity, fills the detail views and the series list, and reloads the
 * favorite state. A response of any other type, and any error, is only logged. Whatever the
 * outcome, the progress frame is hidden when it exists.
 */
package unnamed;

import android.util.Log;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.video.business.videostore.ResponseVideoCntvMovieDetail;
import com.calnolix.rapoosdk.video.business.videostore.ResponseVideoCntvMovieDetailItem;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.icntv.VideoDetailActivity;
import com.dradato.remote.icntv.VideoDetailItem;
import com.dradato.remote.icntv.VideoSeriesItem;
import com.dradato.remote.services.DradatoServiceResultListener;

import java.util.ArrayList;

public class PromotionDetailListener implements DradatoServiceResultListener {
    final VideoDetailActivity activity;
    public PromotionDetailListener(VideoDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public void OnReponse(ResponseBase result) {
        if (result instanceof ResponseVideoCntvMovieDetail) {
            if (DebugUtils.debug) {
                Log.d(VideoDetailActivity.TAG, " load promotion load promotion success : " + result);
            }
            ResponseVideoCntvMovieDetail responseCntvDetail = (ResponseVideoCntvMovieDetail) result;
            // Entries keep the userSource order, which is the order the series list shows and
            // SeriesItemClickListener indexes into.
            ArrayList<VideoSeriesItem> seriesInfos = new ArrayList<VideoSeriesItem>();
            for (ResponseVideoCntvMovieDetailItem item : responseCntvDetail.userSource) {
                VideoSeriesItem seriesItem = new VideoSeriesItem(0,
                        item.id + "",  item.name,
                        item.actionURL);
                seriesInfos.add(seriesItem);
            }
            // The numeric id becomes a string through concatenation; several arguments are null
            // and the last is 5, the same shape SearchResultListener uses.
            VideoDetailItem videoItem = new VideoDetailItem(0, responseCntvDetail.id +"", responseCntvDetail.name, responseCntvDetail.director,
                    responseCntvDetail.actor, null, responseCntvDetail.SPECIAL_CLASS, 
                    null, responseCntvDetail.zone, responseCntvDetail.releaseDate, responseCntvDetail.information,
                    responseCntvDetail.picurl, null, seriesInfos, 5);
            // Stored first because the loadVideoForActivity call below is given
            // activity.videoItem, and the click listeners read the same field.
            activity.videoItem  = videoItem;
            activity.loadVideoDetailInfo(videoItem);
            // The adapter may not exist yet; when it does, it gets the same list object that
            // videoItem holds.
            if (activity.listAdapter != null) {
                activity.listAdapter.setSeriesItems(videoItem.seriesInfos);
            }
            
            // Passes true as the last argument, unlike the false passed by AddFavoriteListener.
            VideoDetailActivity.loadVideoForActivity(activity, activity.videoItem, activity.favoriteText, activity.favoriteButton, true);
           
        } else {
            if (DebugUtils.debug) {
                Log.e(VideoDetailActivity.TAG, " load promotion video detail cast error !");
            }
        }
        
        // Runs after both the success branch and the wrong-type branch.
        if(activity.progressFrame != null)
        {
        	activity.progressFrame.hidden();
        }

    }
    
    @Override
    public void OnError(String error) {
        if (DebugUtils.debug) {
            Log.e(VideoDetailActivity.TAG, " load promotion video detail error : " + error);
        }
        
        // The error path hides the progress frame too, so a failed load does not leave it showing.
        if(activity.progressFrame != null)
    	{
    		activity.progressFrame.hidden();
    	}
    }
}
