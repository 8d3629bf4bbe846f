/*
 * Relays drags on a vertical seek bar to the fragment's connection as microphone volume changes,
 * keeping micTouching true between onDraggDown and onDraggUp and requesting fresh KTV state on
 * release.
 */
package unnamed;

import com.dradato.remote.ktv.KtvControlFragment;
import com.dradato.remote.view.CustomVerticalSeekBar;

public class MicVolumeChangeListener implements
		CustomVerticalSeekBar.OnProgressChangeListener {
	final KtvControlFragment fragment;

	public MicVolumeChangeListener(KtvControlFragment _fragment) {
		super();
		this.fragment = _fragment;
	}

	@Override
	public void onDraggDown() {
		fragment.micTouching = true;
	}

	@Override
	public void onProgressChanged(int progress) {
		// Only a value different from micVolume is sent, scaled by 10; for example progress 4
		// stores 4 and sends 40.
		if (progress != fragment.micVolume) {
			fragment.micVolume = progress;
			fragment.connection.changeKtvMaikVolume(fragment.micVolume * 10);
		}
	}

	@Override
	public void onDraggUp() {
		fragment.micTouching = false;
		fragment.connection.requestKtvState();
	}
}
