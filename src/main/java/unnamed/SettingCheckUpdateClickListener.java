/*
 * Starts a new thread running CheckUpdateTask on each click, which keeps the version check off the
 * UI thread.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.setting.SettingFragment;

public class SettingCheckUpdateClickListener implements View.OnClickListener {

	final SettingFragment fragment;

	public SettingCheckUpdateClickListener(SettingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		new Thread(new CheckUpdateTask(this)).start();
	}
}
