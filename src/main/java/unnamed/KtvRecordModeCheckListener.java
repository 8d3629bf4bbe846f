/*
 * Hands every checked-state change of a compound button to the KTV fragment's checkKtvRecordMode,
 * with true when checked and false when unchecked.
 */
package unnamed;

import android.widget.CompoundButton;

import com.dradato.remote.test.TestKtvFragment;

public class KtvRecordModeCheckListener implements CompoundButton.OnCheckedChangeListener {

	final TestKtvFragment fragment;

	public KtvRecordModeCheckListener(final TestKtvFragment ktvFragment) {
		fragment = ktvFragment;
	}

	@Override
	public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
		fragment.checkKtvRecordMode(isChecked);
	}

}
