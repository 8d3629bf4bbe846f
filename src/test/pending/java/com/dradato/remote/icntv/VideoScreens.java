package com.dradato.remote.icntv;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dradato.remote.activity.MainActivity;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import tvbox.TvBox;

/** What the video tests share: the video home as the left menu opens it, and waiting for replies. */
public class VideoScreens {

	/**
	 * Runs the main looper, its clock 20 ms a step, until done holds (replies come from background
	 * threads); fails after 10 s.
	 */
	public static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
			if (done.getAsBoolean()) {
				return;
			}
			Thread.sleep(20);
		}
		throw new AssertionError("timed out waiting for " + what);
	}

	/** The main screen with the video home of videoType (0 ICNTV, 1 MGTV), set as MENU_ICNTV sets it. */
	public static ICNTVFragment home(int videoType) {
		TvBox.preparePhone(RuntimeEnvironment.getApplication());
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ICNTVFragment home = ICNTVFragment.newInstance(videoType);
		main.setFragment(home, ICNTVFragment.TAG);
		shadowOf(Looper.getMainLooper()).idle();
		return home;
	}
}
