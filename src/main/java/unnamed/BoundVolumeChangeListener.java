/*
 * Relays drags on a vertical seek bar to the fragment's connection as bound-volume changes,
 * keeping bzTouching true between onDraggDown and onDraggUp and requesting fresh KTV state on
 * release.
 */
package unnamed;

import com.dradato.remote.ktv.KtvControlFragment;
import com.dradato.remote.view.CustomVerticalSeekBar;

public class BoundVolumeChangeListener implements
		CustomVerticalSeekBar.OnProgressChangeListener {
	final KtvControlFragment fragment;


	public BoundVolumeChangeListener(KtvControlFragment _fragment) {
		super();
		this.fragment = _fragment;
	}

	@Override
	public void onDraggDown() {
		fragment.bzTouching = true;
	}

	@Override
	public void onProgressChanged(int progress) {
		// Only a value different from bzVolume is sent, scaled by 10; for example progress 7
		// stores 7 and sends 70.
		if (progress != fragment.bzVolume) {
			fragment.bzVolume = progress;
			fragment.connection.changeKtvBoundVolume(fragment.bzVolume * 10);
		}
	}

	@Override
	public void onDraggUp() {
		fragment.bzTouching = false;
		fragment.connection.requestKtvState();
	}
}
