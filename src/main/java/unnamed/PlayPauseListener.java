/*
 * Switches playback between the local player and the connected remote box. Without a connected box
 * it shows the connection dialog and returns. Otherwise, if playRemoteMusic succeeds for the
 * current item, it flips seeking: from false it shows the artist view and pauses local playback;
 * from true it shows the artwork view and resumes local playback with progress updates.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.dradato.remote.connection.ConnectDialogManager;
import com.dradato.remote.connection.RatvConnection;
import com.dradato.remote.share.music.MusicPlayerActivity;

public class PlayPauseListener implements View.OnClickListener {

	final MusicPlayerActivity activity;
	final ViewGroup group;
	
	public PlayPauseListener(MusicPlayerActivity mpActivity, ViewGroup viewGroup) {
		activity = mpActivity;
		group = viewGroup;
	}
	
	@Override
	public void onClick(View v) {
		if (RatvConnection.getInstance(activity.getActivity()).getConnectBox() == null){
			ConnectDialogManager.getInstance().showConnectionDialog(
					activity.getActivity(), group, null,
					activity.getFragmentManager());
			return;
		}
		
		// When the remote call returns false, nothing changes, including the seeking flag.
		if (activity.connection.playRemoteMusic(activity.currentItem)) {
			if (!activity.seeking) {
				activity.artistView.setVisibility(View.VISIBLE);
				activity.artworkView.setVisibility(View.GONE);

				// The null and playing checks keep pause and removeCallbacks from running when no
				// local track is playing.
				if (activity.mediaPlayer != null && activity.mediaPlayer.isPlaying()) {
					activity.mediaPlayer.pause();
					activity.handler.removeCallbacks(activity.progressUpdater);
				}
			} else {
				activity.artistView.setVisibility(View.GONE);
				activity.artworkView.setVisibility(View.VISIBLE);

				if (activity.mediaPlayer != null && !activity.mediaPlayer.isPlaying()) {
					activity.mediaPlayer.start();
					// Progress updates are scheduled only when local playback is actually started
					// here.
					activity.handler.postDelayed(activity.progressUpdater, 1000);
				}
			}
			activity.seeking = !activity.seeking;
		}
	}

}
