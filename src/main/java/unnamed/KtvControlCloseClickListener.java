/*
 * Closes the KTV control screen by calling finish() on the fragment whenever the attached view is
 * clicked; KtvControlDoneClickListener behaves identically.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.ktv.KtvControlFragment;

public class KtvControlCloseClickListener implements android.view.View.OnClickListener {
	final KtvControlFragment fragment;
	
	
	public KtvControlCloseClickListener(KtvControlFragment _fragment) {
		super();
		this.fragment = _fragment;
	}


	@Override
	public void onClick(View v) {
		fragment.finish();
	}
}
