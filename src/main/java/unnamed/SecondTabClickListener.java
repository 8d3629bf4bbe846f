/*
 * On click, sets the fragment's play mode to 1 with the flag false, then dismisses the popup;
 * ShowPopupClickListener presses buff_mode_1 when playMode is 1.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.ktv.KtvControlFragment;

public class SecondTabClickListener implements android.view.View.OnClickListener {
	final KtvControlFragment fragment;
	
	
	public SecondTabClickListener(KtvControlFragment _fragment) {
		super();
		this.fragment = _fragment;
	}


	@Override
	public void onClick(View v) {
		KtvControlFragment.setPlayModeFor(fragment, 1, false);
		KtvControlFragment.dismissPopupFor(fragment);
	}
}
