/*
 * Click handler that toggles the host activity's slide menu: it closes the menu when it is open
 * and opens it otherwise.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.test.TestKtvFragment;

public class KtvMenuToggleListener implements View.OnClickListener {

	final TestKtvFragment fragment;

	public KtvMenuToggleListener(final TestKtvFragment ktvFragment) {
		fragment = ktvFragment;
	}

	@Override
	public void onClick(final View v) {
		// getActivity() is cast to MainActivity, so the fragment must be attached to a
		// MainActivity when the click arrives.
		if (((MainActivity) fragment.getActivity()).mSlideMenu.isOpen())
			((MainActivity) fragment.getActivity()).mSlideMenu.close(true);
		else
			((MainActivity) fragment.getActivity()).mSlideMenu.open(false, true);
	}
}
