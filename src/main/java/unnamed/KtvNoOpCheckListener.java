/*
 * Checked-change listener for the KTV fragment whose callback does nothing, so toggling the button
 * changes no state.
 */
package unnamed;

import android.widget.CompoundButton;

import com.dradato.remote.test.TestKtvFragment;

public class KtvNoOpCheckListener implements CompoundButton.OnCheckedChangeListener {

	final TestKtvFragment fragment;

	public KtvNoOpCheckListener(final TestKtvFragment ktvFragment) {
		fragment = ktvFragment;
	}

	@Override
	public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {

	}

}
