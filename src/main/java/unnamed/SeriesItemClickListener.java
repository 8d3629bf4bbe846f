/*
 * Handles a tap on a series row of the video detail list. After the login and box checks, it casts
 * that entry through activity.airView and posts a watch-history record carrying the entry's index;
 * the result goes to SeriesHistoryListener. Only videos with sourceType 0 are cast; for other
 * types a tap with a connected box does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.calnolix.rapoosdk.video.business.videostore.RequestVideoHistoryPost;
import com.dradato.remote.R;
import com.dradato.remote.connection.ConnectDialogManager;
import com.dradato.remote.icntv.VideoDetailActivity;
import com.dradato.remote.icntv.VideoSeriesItem;

public class SeriesItemClickListener implements AdapterView.OnItemClickListener {
	final VideoDetailActivity activity;
	
	
	public SeriesItemClickListener(VideoDetailActivity activity) {
		super();
		this.activity = activity;
	}


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (activity.accountAuth == null) {
			activity.goToLogin();
		} else {
			// the list has one header row before the series entries
			VideoSeriesItem videoSeries = activity.listAdapter.getSeriesItem(
					position - 1);
			
			// A position outside the series list yields null and shows an error toast, e.g.
			// position 0 on the header row maps to index -1.
			if (videoSeries == null) {
				Toast.makeText(activity, R.string.video_detail_error, 
						Toast.LENGTH_SHORT).show();
			} else if (activity.connection.getConnectBox() == null) {
				ConnectDialogManager.getInstance().showConnectionDialog(
						activity, activity.layoutInfo, null,
						activity.getSupportFragmentManager());
			} else {
				
				switch (activity.videoItem.sourceType) {
				case 0:
					// The entry index is position - 1, so tapping position 3 sends series index 2
					// and records 2 as lastWatchSeries.
					activity.airView.sendAirView(activity.videoItem.videoId, videoSeries.videoName, position - 1,
							videoSeries.videoUrl);
			
					RequestVideoHistoryPost request = new RequestVideoHistoryPost();
					request.accessToken = activity.accountAuth.access_token;
					request.lastWatchSeries = position - 1;
					request.videoId = activity.videoItem.videoId;
					request.videoName = videoSeries.videoName;
					request.videoPic = activity.videoItem.videoImage;
					// videoSeries holds the total number of entries, not the tapped index.
					request.videoSeries = activity.videoItem.seriesInfos.size();

					activity.serviceConnection.sendActionWithResult(activity, request,
							new SeriesHistoryListener(this));
					
					break;

				default:
					break;
				}
			}
		}
	}

}
