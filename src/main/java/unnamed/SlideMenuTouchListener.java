/*
 * On touch down, calls forbidIntercept(true) on the main activity's slide menu and never resets it
 * here. Returning true for every event keeps the rest of the gesture on this view.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.bluetooth.BluetoothFragment;

public class SlideMenuTouchListener implements View.OnTouchListener {
	
	final BluetoothFragment fragment;
	
	public SlideMenuTouchListener(BluetoothFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			((MainActivity)fragment.getActivity()).mSlideMenu.forbidIntercept(true);
			break;
		}
		return true;
	}
}
