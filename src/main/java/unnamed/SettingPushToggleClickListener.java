/*
 * Click handler that calls SettingFragment.refreshPushToggle with true for its fragment, which is
 * the same call SettingSwitchClickListener makes.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.setting.SettingFragment;

public class SettingPushToggleClickListener implements View.OnClickListener {

	final SettingFragment fragment;

	public SettingPushToggleClickListener(SettingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		SettingFragment.refreshPushToggle(this.fragment, true);
	}
}
