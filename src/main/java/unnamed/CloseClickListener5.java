package unnamed;

import android.view.View;

import com.dradato.remote.icntv.VideoDetailActivity;

public class CloseClickListener5 implements View.OnClickListener {
	final VideoDetailActivity activity;
	

	public CloseClickListener5(VideoDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
