/*
 * On click, sets the fragment's play mode to 3 with the flag false, then dismisses the popup;
 * ShowPopupClickListener presses buff_mode_3 when playMode is 3.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.ktv.KtvControlFragment;

public class FourthTabClickListener implements android.view.View.OnClickListener {
	final KtvControlFragment fragment;
	
	
	public FourthTabClickListener(KtvControlFragment _fragment) {
		super();
		this.fragment = _fragment;
	}


	@Override
	public void onClick(View v) {
		KtvControlFragment.setPlayModeFor(fragment, 3, false);
		KtvControlFragment.dismissPopupFor(fragment);
	}
}
