/*
 * Sends the current video path and name to the remote player through the activity's connection.
 * When RatvConnection has no connected box, the connection dialog is shown. If the remote call
 * returned true and a video view exists, local playback pauses and the play icon shows.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.R;
import com.dradato.remote.connection.ConnectDialogManager;
import com.dradato.remote.connection.RatvConnection;
import com.dradato.remote.share.video.VideoPlayerActivity;

public class VideoShareOnTvButtonListener implements View.OnClickListener{
	final VideoPlayerActivity activity;
	public VideoShareOnTvButtonListener(VideoPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		boolean isSuccess = activity.connection.playRemoteVideo(activity.videoPath, activity.videoName);
    	if (RatvConnection.getInstance(activity).getConnectBox() == null) {
    		ConnectDialogManager.getInstance().showConnectionDialog(
    				activity, activity.controlBar, null, activity.getSupportFragmentManager());
    	}
		
		
		if (isSuccess){
			if(activity.videoView!=null){
				if (activity.videoView.isPlaying()) {
					activity.videoView.pause();
				} 
				activity.playIcon.setBackgroundResource(R.drawable.control_btn_play);
			}
		}
		
	}

}
