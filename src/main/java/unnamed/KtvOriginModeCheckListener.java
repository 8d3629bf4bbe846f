/*
 * Passes every checked state of a compound button straight to the KTV fragment's
 * playKtvOriginMode, so both checking and unchecking reach the fragment.
 */
package unnamed;

import android.widget.CompoundButton;

import com.dradato.remote.test.TestKtvFragment;

public class KtvOriginModeCheckListener implements CompoundButton.OnCheckedChangeListener {

	final TestKtvFragment fragment;

	public KtvOriginModeCheckListener(final TestKtvFragment ktvFragment) {
		fragment = ktvFragment;
	}

	@Override
	public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
		fragment.playKtvOriginMode(isChecked);
	}

}
