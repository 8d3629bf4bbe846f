/*
 * On click, closes the activity's slide menu if it is open and opens it otherwise, then plays the
 * connection's sound in both cases.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.touchpad.TouchPadFragment;

/**
 * Click listener to toggle the slide menu
 */
public class SlideMenuToggleClickListener implements View.OnClickListener{

	final TouchPadFragment fragment;
	
	public SlideMenuToggleClickListener(final TouchPadFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		if (((MainActivity) fragment.getActivity()).mSlideMenu.isOpen()) {
			((MainActivity) fragment.getActivity()).mSlideMenu.close(true);
		} else {
			((MainActivity) fragment.getActivity()).mSlideMenu.open(false, true);
		}
		fragment.connection.playSound();
	}

}
