/*
 * Background task that gives its thread a Looper and then runs the version check for the settings
 * fragment's activity.
 */
package unnamed;

import android.os.Looper;

import com.dradato.remote.update.ApkUpgrade;

class CheckUpdateTask implements Runnable {

	final SettingCheckUpdateClickListener owner;

	CheckUpdateTask(SettingCheckUpdateClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		Looper.prepare();

		boolean result = ApkUpgrade.checkVesion(this.owner.fragment.getActivity(), true);

		// loop() blocks this thread and processes its message queue until the looper quits.
		Looper.loop();

		if (!result) {
			Looper looper = Looper.myLooper();
			if (looper != null) {
				looper.quit();
			}
		}
	}

}
