/*
 * Sends the seek bar's position, multiplied by ten, to the KTV fragment's bound-volume call,
 * skipping positions equal to the last one stored.
 */
package unnamed;

import android.widget.SeekBar;

import com.dradato.remote.test.TestKtvFragment;

public class KtvBoundVolumeSeekListener implements SeekBar.OnSeekBarChangeListener {

	final TestKtvFragment fragment;

	public KtvBoundVolumeSeekListener(final TestKtvFragment ktvFragment) {
		fragment = ktvFragment;
	}

	@Override
	public void onProgressChanged(final SeekBar seekBar, final int progress, boolean fromUser) {
		// The last position is kept in micVolume. Progress 4 sends 40 and stores 4; a repeated 4
		// sends nothing until the bar moves.
		if (fragment.micVolume != progress) {
			fragment.changeKtvBoundVolume(progress * 10);
			fragment.micVolume = progress;
		}
	}

	@Override
	public void onStartTrackingTouch(final SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(final SeekBar seekBar) {

	}
}
