/*
 * On click, sets the fragment's play mode to 4 with the flag false, then dismisses the popup;
 * ShowPopupClickListener presses buff_mode_4 when playMode is 4.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.ktv.KtvControlFragment;

public class FifthTabClickListener implements android.view.View.OnClickListener {
	final KtvControlFragment fragment;
	
	
	public FifthTabClickListener(KtvControlFragment _fragment) {
		super();
		this.fragment = _fragment;
	}


	@Override
	public void onClick(View v) {
		KtvControlFragment.setPlayModeFor(fragment, 4, false);
		KtvControlFragment.dismissPopupFor(fragment);
	}
}
