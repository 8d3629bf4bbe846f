/*
 * Caches the poster ImageView and the name TextView of one search result row; VideoSearchAdapter
 * stores it in the row's tag for reuse.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.dradato.remote.icntv.ICNTVSearchActivity;

public class VideoSearchViewHolder {
	final ICNTVSearchActivity activity;
	
	ImageView imageView;
	TextView nameView;

	VideoSearchViewHolder(ICNTVSearchActivity activity) {
		super();
		this.activity = activity;
	}
	
	
}
