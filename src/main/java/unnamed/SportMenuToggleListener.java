/*
 * Click handler that toggles the host MainActivity's slide menu: it closes the menu when it is
 * open and opens it otherwise.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.sport.SportFragment;

public class SportMenuToggleListener implements View.OnClickListener {

	final SportFragment fragment;

	public SportMenuToggleListener(final SportFragment sportFragment) {
		fragment = sportFragment;
	}

	@Override
	public void onClick(final View v) {
		// The fragment must be attached to a MainActivity, because getActivity() is cast to it on
		// every click.
		if (((MainActivity) fragment.getActivity()).mSlideMenu.isOpen())
			((MainActivity) fragment.getActivity()).mSlideMenu.close(true);
		else
			((MainActivity) fragment.getActivity()).mSlideMenu.open(false, true);
	}
}
