package unnamed;

import android.view.View;

import com.dradato.remote.setting.SettingFragment;

public class SettingSwitchClickListener2 implements View.OnClickListener {

	final SettingFragment fragment;

	public SettingSwitchClickListener2(SettingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		SettingFragment.refreshPushToggle(this.fragment, true);
	}
}
