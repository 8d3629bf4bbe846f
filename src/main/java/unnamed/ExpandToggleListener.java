/*
 * Toggles the video description between fully expanded and a three-line view ending in an
 * ellipsis, swapping the arrow image to match.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.dradato.remote.R;
import com.dradato.remote.icntv.VideoDetailActivity;

public class ExpandToggleListener implements View.OnClickListener {
	final VideoDetailActivity activity;
	
	
	public ExpandToggleListener(VideoDetailActivity activity) {
		super();
		this.activity = activity;
	}


	@Override
	public void onClick(View v) {
		// loadMode counts clicks and its parity picks the state: starting from 0, the first click
		// expands (0 is even), the second collapses (1 is odd), and the third expands again.
		if (activity.loadMode % 2 == 0) {
			activity.descriptView.setEllipsize(null);
			activity.descriptView.setMaxLines(Integer.MAX_VALUE);
			activity.headerImageView.setBackgroundResource(R.drawable.circle_up);
		} else {
			activity.descriptView.setEllipsize(TextUtils.TruncateAt.END);
			activity.descriptView.setMaxLines(3);
			activity.headerImageView.setBackgroundResource(R.drawable.circle_down);
		}
		activity.loadMode++;
	}

}
