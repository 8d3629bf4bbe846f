/*
 * Calls the KTV fragment's switchKtvMusic on every click, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.test.TestKtvFragment;

public class KtvSwitchMusicClickListener implements View.OnClickListener {

	final TestKtvFragment fragment;

	public KtvSwitchMusicClickListener(final TestKtvFragment ktvFragment) {
		fragment = ktvFragment;
	}

	@Override
	public void onClick(final View v) {
		fragment.switchKtvMusic();
	}

}
