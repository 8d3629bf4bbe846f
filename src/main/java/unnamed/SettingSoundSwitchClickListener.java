/*
 * Flips the sound setting on the service connection first, then refreshes the sound toggle so that
 * it shows the updated value.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.setting.SettingFragment;

public class SettingSoundSwitchClickListener implements View.OnClickListener {

	final SettingFragment fragment;

	public SettingSoundSwitchClickListener(SettingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		this.fragment.connection.switchCanPlaySound();
		SettingFragment.refreshSoundToggle(this.fragment);
	}
}
