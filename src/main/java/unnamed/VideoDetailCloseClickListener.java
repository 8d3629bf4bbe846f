/*
 * Click handler that finishes the video detail activity, closing that screen.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.icntv.VideoDetailActivity;

public class VideoDetailCloseClickListener implements View.OnClickListener {
	final VideoDetailActivity activity;
	

	public VideoDetailCloseClickListener(VideoDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
