/*
 * Once the MediaPlayer reports it is prepared, starts playback in the preview activity's videoView
 * and dismisses the activity's dialog, logging first when DebugUtils.debug is set.
 */
package unnamed;

import android.media.MediaPlayer;
import android.util.Log;

import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.ktv.KTVPreviewActivity;

public class PreviewPreparedListener implements MediaPlayer.OnPreparedListener {
	final KTVPreviewActivity activity;

	public PreviewPreparedListener(KTVPreviewActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		if (DebugUtils.debug) {
			Log.d(KTVPreviewActivity.TAG, " videoview preview prepared");
		}
		activity.videoView.start();
		activity.dismissDialog();
	}
}
