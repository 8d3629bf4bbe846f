/*
 * Holds the title TextView of one series row, so SeriesAdapter can reuse it from the row's tag.
 */
package unnamed;

import android.widget.TextView;

import com.dradato.remote.icntv.VideoDetailActivity;

public class SeriesViewHolder {
	final VideoDetailActivity activity;
	
	
	TextView titleView;

	SeriesViewHolder(VideoDetailActivity activity) {
		super();
		this.activity = activity;
	}
	
	
}
