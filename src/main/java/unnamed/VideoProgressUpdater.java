/*
 * Refreshes the player's progress bar and time label roughly once a second by reposting itself to
 * the activity's handler after each run. The chain continues while videoView is non-null and stops
 * at the first run that finds it null.
 */
package unnamed;

import com.dradato.remote.share.video.VideoPlayerActivity;

public class VideoProgressUpdater implements Runnable {
    final VideoPlayerActivity activity;

    public VideoProgressUpdater(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.videoView != null) {
            int pos = (int) activity.videoView.getCurrentPosition();
            int duration = (int) activity.videoView.getDuration();
            // duration is replaced by the smaller of position and duration, so the shown progress
            // never passes the total; position 5000 with duration 4000 keeps 4000. While isLocked
            // is true the display is not updated, but the repost below still runs.
            if (pos <= duration) {
                duration = pos;
            }
            if (!activity.isLocked) {
                activity.progressBar.setProgress(duration);
                activity.currentTimeView.setText(VideoPlayerActivity.getTimeString(duration));
            }
            activity.handler.postDelayed(this, 1000);
        }
    }
}
