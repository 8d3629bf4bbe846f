/*
 * On click, sets the fragment's play mode to 2 with the flag false, then dismisses the popup;
 * ShowPopupClickListener presses buff_mode_2 when playMode is 2.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.ktv.KtvControlFragment;

public class ThirdTabClickListener implements android.view.View.OnClickListener {
	final KtvControlFragment fragment;
	
	
	public ThirdTabClickListener(KtvControlFragment _fragment) {
		super();
		this.fragment = _fragment;
	}


	@Override
	public void onClick(View v) {
		KtvControlFragment.setPlayModeFor(fragment, 2, false);
		KtvControlFragment.dismissPopupFor(fragment);
	}
}
