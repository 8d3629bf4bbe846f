package com.dradato.remote.icntv;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.dradato.remote.StandIns;
import com.dradato.remote.Utils.LeftMenus;
import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.connection.RatvConnection;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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

	/**
	 * The video home of videoType (0 ICNTV, 1 MGTV) as the drawer's TV item opens it on the main
	 * screen; the type is the one a box of that kind leaves saved (RatvConnection.loginToDevice).
	 */
	public static ICNTVFragment home(int videoType) throws InterruptedException {
		Context app = RuntimeEnvironment.getApplication();
		StandIns.phone();
		RatvConnection.getInstance(app).saveLastState(app, videoType);
		final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// the main screen opens its drawer a second after it starts
		waitFor("the drawer", () -> main.mSlideMenu.isOpen());
		main.getWindow().getDecorView().findViewWithTag(LeftMenus.MENU_ICNTV).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
		return (ICNTVFragment) main.getSupportFragmentManager().findFragmentByTag(ICNTVFragment.TAG);
	}
}
