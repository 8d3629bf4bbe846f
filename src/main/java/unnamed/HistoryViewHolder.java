/*
 * Caches one history row's image, title and delete mark; they are found once when the row is
 * inflated and reused on every rebind.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradato.remote.icntv.ICNTVHistoryFragment;

public class HistoryViewHolder {
	ImageView image;
	TextView title;
	FrameLayout selectedMark;
	final ICNTVHistoryFragment fragment;

	HistoryViewHolder(ICNTVHistoryFragment fragment) {
		this.fragment = fragment;
	}
}
