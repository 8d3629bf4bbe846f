package com.dradato.remote.pushmessage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.dradato.remote.R;
import com.dradato.remote.Utils.CommonUtils;
import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.setting.SettingFragment;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J37: the push row of the settings stops push and resumes it, and keeps the user's choice. */
@RunWith(RobolectricTestRunner.class)
public class PushToggleTest {

	@Test
	public void pushToggleStopsAndResumesPush() {
		Application app = RuntimeEnvironment.getApplication();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.setFragment(new SettingFragment(), SettingFragment.TAG);
		View toggle = main.findViewById(R.id.push_toggle_layout);

		toggle.performClick();
		assertTrue(JPushInterface.isPushStopped(app));
		assertFalse(CommonUtils.isJpushCanUse(app));

		toggle.performClick();
		assertFalse(JPushInterface.isPushStopped(app));
		assertTrue(CommonUtils.isJpushCanUse(app));
	}
}
