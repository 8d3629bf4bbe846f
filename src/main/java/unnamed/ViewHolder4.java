package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.dradato.remote.icntv.ICNTVSearchActivity;

public class ViewHolder4 {
	final ICNTVSearchActivity activity;
	
	ImageView imageView;
	TextView nameView;

	ViewHolder4(ICNTVSearchActivity activity) {
		super();
		this.activity = activity;
	}
	
	
}
