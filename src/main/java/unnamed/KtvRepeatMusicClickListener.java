/*
 * Calls the KTV fragment's repeatKtvMusic on every click, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.test.TestKtvFragment;

public class KtvRepeatMusicClickListener implements View.OnClickListener {

	final TestKtvFragment fragment;

	public KtvRepeatMusicClickListener(final TestKtvFragment ktvFragment) {
		fragment = ktvFragment;
	}

	@Override
	public void onClick(final View v) {
		fragment.repeatKtvMusic();
	}

}
