/*
 * Toggles the main activity's slide menu on click, closing it when open and opening it otherwise,
 * then plays the click sound. The fragment's activity must be a MainActivity for the casts to
 * succeed.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.bluetooth.BluetoothFragment;

public class SlideMenuToggleListener implements View.OnClickListener {
	
	final BluetoothFragment fragment;
	
	public SlideMenuToggleListener(BluetoothFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		if (((MainActivity)fragment.getActivity()).mSlideMenu.isOpen()) {
			((MainActivity)fragment.getActivity()).mSlideMenu.close(true);
		} else {
			((MainActivity)fragment.getActivity()).mSlideMenu.open(false, true);
		}
		// 音效
		fragment.connection.playSound();
	}
}
