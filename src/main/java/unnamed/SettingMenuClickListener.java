/*
 * Toggles the main activity's slide menu, closing it when open and opening it otherwise. The host
 * activity must be a MainActivity, or the cast throws ClassCastException.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.setting.SettingFragment;

public class SettingMenuClickListener implements View.OnClickListener {
	
	final SettingFragment fragment;

	public SettingMenuClickListener(SettingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (((MainActivity) this.fragment.getActivity()).mSlideMenu.isOpen()) {
			((MainActivity) this.fragment.getActivity()).mSlideMenu.close(true);
		} else {
			((MainActivity) this.fragment.getActivity()).mSlideMenu.open(false, true);
		}
	}
}
