/*
 * Handles the cast button on the video detail screen by sending the current video to the connected
 * box through activity.airView and then posting a watch-history record, whose result goes to
 * CastHistoryListener. A missing login sends the user to goToLogin, and a missing box opens the
 * connection dialog. A video with sourceType 0 but no series entries ends the click with nothing
 * done. The activity's connection, airView and serviceConnection are used without null checks, so
 * they must be set before a click.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.calnolix.rapoosdk.video.business.videostore.RequestVideoHistoryPost;
import com.dradato.remote.R;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.connection.ConnectDialogManager;
import com.dradato.remote.icntv.VideoDetailActivity;

public class CastClickListener implements View.OnClickListener {
	final VideoDetailActivity activity;
	
	
	public CastClickListener(VideoDetailActivity activity) {
		super();
		this.activity = activity;
	}


	@Override
	public void onClick(View v) {
		// Login is checked first, so an unauthenticated user is sent to login even when no video
		// is loaded.
		if (activity.accountAuth == null) {
			activity.goToLogin();
		} else if (activity.videoItem != null) {
			switch (activity.videoItem.sourceType) {
			case 0:
				// Source type 0 plays the first series entry further down, so a null or empty list
				// ends the click here, before the box check.
				if (activity.videoItem.seriesInfos == null || activity.videoItem.seriesInfos.size() <= 0) {
					return;
				}
				break;

			default:
				break;
			}
			if (activity.connection.getConnectBox() == null) {
				ConnectDialogManager.getInstance().showConnectionDialog(
						activity, activity.layoutInfo, null,
						activity.getSupportFragmentManager());
			} else {
				// History source stays 0 for source type 0 and for unknown types; only source type
				// 1 sets it to 1.
				int sourceInt = 0;
				switch (activity.videoItem.sourceType) {
				case 0:
					if (activity.connection.getConnectBox().deviceModel
							.equals("")
							|| activity.connection.getConnectBox().deviceModel
									.equals("")) {
						Toast.makeText(activity, R.string.air_view_box_error,
								Toast.LENGTH_SHORT).show();
						return;
					}
					// Sends the first series entry's name and URL with series index 0.
					activity.airView.sendAirView(activity.videoItem.videoId, activity.videoItem.seriesInfos.get(0).videoName, 0,
							activity.videoItem.seriesInfos.get(0).videoUrl);
					break;
				case 1:
					sourceInt = 1;
					if (!activity.connection.getConnectBox().deviceModel
							.equals("")
							&& !activity.connection.getConnectBox().deviceModel
									.equals("")) {
						Toast.makeText(activity, R.string.air_view_box_error,
								Toast.LENGTH_SHORT).show();
						return;
					}
					// Source type 1 sends the video id as both the first and the last argument,
					// made into strings by concatenation.
					activity.airView.sendAirView(""+activity.videoItem.videoId, activity.videoItem.videoName, 0,
							"" + activity.videoItem.videoId);
					break;

				default:
					break;
				}
				if (DebugUtils.debug) {
					Log.d(VideoDetailActivity.TAG, "add video to history ," + "access_token : "
							+ activity.accountAuth.access_token);
				}

				// lastWatchSeries is fixed at 0, matching the index 0 sent above; videoSeries
				// keeps the request's default when seriesInfos is null.
				RequestVideoHistoryPost requstVideoHis = new RequestVideoHistoryPost();
				requstVideoHis.source = sourceInt;
				requstVideoHis.accessToken = activity.accountAuth.access_token;
				requstVideoHis.lastWatchSeries = 0L;
				requstVideoHis.videoId = activity.videoItem.videoId;
				requstVideoHis.videoName = activity.videoItem.videoName;
				requstVideoHis.videoPic = activity.videoItem.videoImage;
				if (activity.videoItem.seriesInfos != null) {
					requstVideoHis.videoSeries = activity.videoItem.seriesInfos
							.size();
				}
				activity.serviceConnection.sendActionWithResult(activity,
						requstVideoHis, new CastHistoryListener(this));
			}
		}
	}

}
