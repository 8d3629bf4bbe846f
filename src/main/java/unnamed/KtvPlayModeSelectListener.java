/*
 * Selecting an item passes its position as the play-mode index; clearing the selection changes
 * nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.dradato.remote.test.TestKtvFragment;

/**
 * Item selection listener that switches the play mode.
 */
public class KtvPlayModeSelectListener implements AdapterView.OnItemSelectedListener {

	final TestKtvFragment fragment;

	public KtvPlayModeSelectListener(final TestKtvFragment ktvFragment) {
		fragment = ktvFragment;
	}

	@Override
	public void onItemSelected(final AdapterView<?> parent, final View view, final int position,
			final long id) {
		// The position goes through unchanged, so the adapter's item order decides which mode each
		// index selects.
		fragment.switcKtvPlayMode(position);
	}

	@Override
	public void onNothingSelected(final AdapterView<?> parent) {

	}
}
