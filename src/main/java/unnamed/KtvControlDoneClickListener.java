/*
 * Closes the KTV control screen by calling finish() on the fragment on click, exactly as
 * KtvControlCloseClickListener does.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.ktv.KtvControlFragment;

public class KtvControlDoneClickListener implements android.view.View.OnClickListener {
	final KtvControlFragment fragment;

	public KtvControlDoneClickListener(KtvControlFragment _fragment) {
		super();
		this.fragment = _fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.finish();
	}
}
