/*
 * Click handler that only dismisses the feedback dialog fragment it was created for, without
 * sending anything.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.setting.FeedBackFragment;

public class FeedBackCloseClickListener implements View.OnClickListener {
	
	final FeedBackFragment fragment;

	public FeedBackCloseClickListener(FeedBackFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		this.fragment.dismiss();
	}
}
