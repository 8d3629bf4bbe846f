/*
 * Shows a short play-failed toast on any player error, whatever its codes. Returning false reports
 * the error as not handled to the player.
 */
package unnamed;

import android.widget.Toast;

import com.dradato.remote.R;
import com.dradato.remote.share.video.VideoPlayerActivity;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.MediaPlayer.OnErrorListener;

public class VideoErrorListener implements OnErrorListener{
	final VideoPlayerActivity activity;
	public VideoErrorListener(VideoPlayerActivity activity){
		this.activity = activity;
	}
	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		Toast.makeText(activity, R.string.play_failed, Toast.LENGTH_SHORT).show();
		return false;
	}

}
