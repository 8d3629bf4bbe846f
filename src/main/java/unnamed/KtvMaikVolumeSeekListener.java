/*
 * Sends the seek bar's position, multiplied by ten, to the KTV fragment's Maik-volume call,
 * skipping positions equal to the last one stored.
 */
package unnamed;

import android.widget.SeekBar;

import com.dradato.remote.test.TestKtvFragment;

public class KtvMaikVolumeSeekListener implements SeekBar.OnSeekBarChangeListener {

	final TestKtvFragment fragment;

	public KtvMaikVolumeSeekListener(final TestKtvFragment ktvFragment) {
		fragment = ktvFragment;
	}

	@Override
	public void onProgressChanged(final SeekBar seekBar, final int progress, boolean fromUser) {
		// The last position is kept in boundVolume. Progress 7 sends 70, and a second 7 is
		// dropped.
		if (fragment.boundVolume != progress) {
			fragment.changeKtvMaikVolume(progress * 10);
			fragment.boundVolume = progress;
		}
	}

	@Override
	public void onStartTrackingTouch(final SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(final SeekBar seekBar) {

	}
}
