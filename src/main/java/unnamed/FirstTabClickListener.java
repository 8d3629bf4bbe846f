/*
 * On click, sets the fragment's play mode to 0 with the flag false, then dismisses the popup;
 * ShowPopupClickListener presses buff_mode_0 when playMode is 0.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.ktv.KtvControlFragment;

public class FirstTabClickListener implements android.view.View.OnClickListener {
	final KtvControlFragment fragment;

	public FirstTabClickListener(KtvControlFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		KtvControlFragment.setPlayModeFor(fragment, 0, false);
		KtvControlFragment.dismissPopupFor(fragment);
	}
}
