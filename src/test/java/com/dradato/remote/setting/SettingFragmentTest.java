package com.dradato.remote.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.dradato.remote.R;
import com.dradato.remote.StandIns;
import com.dradato.remote.Utils.CommonUtils;
import com.dradato.remote.Utils.LeftMenus;
import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.connection.RatvConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

	@BeforeClass
	public static void standIns() {
		StandIns.cloud();
	}

	@Before
	public void phone() {
		StandIns.preparePhone(RuntimeEnvironment.getApplication());
	}

	@After
	public void dropConnection() {
		RatvConnection.destory();
	}

	/** The main screen as the app starts it, on a mobile network (so no daily update check runs). */
	public static MainActivity main() {
		StandIns.onNetwork(ConnectivityManager.TYPE_MOBILE, "MOBILE");
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		return main;
	}

	/** Taps a view of the drawer and returns the settings screen it shows. */
	static SettingFragment tapInDrawer(MainActivity main, View view) {
		view.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return (SettingFragment) main.getSupportFragmentManager().findFragmentByTag(SettingFragment.TAG);
	}

	static View drawer(MainActivity main) {
		return main.getSupportFragmentManager().findFragmentByTag("left_menu").getView();
	}

	/** The settings screen, opened from the drawer's Settings row. */
	public static SettingFragment open(MainActivity main) {
		return tapInDrawer(main, drawer(main).findViewWithTag(LeftMenus.MENU_SETTINGS));
	}

	/** The settings screen, opened from the gear in the drawer's header. */
	static SettingFragment openFromGear(MainActivity main) {
		return tapInDrawer(main, drawer(main).findViewById(R.id.app_slide_menu_head_settings_view));
	}

	static void write(File file, int length) throws Exception {
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		out.write(new byte[length]);
		out.close();
	}

	@Test
	public void togglesKeepTheirStateAfterARestart() {
		Context app = RuntimeEnvironment.getApplication();
		SettingFragment first = open(main());
		boolean soundWasOn = first.connection.getCanPlaySoundFlag();
		first.getView().findViewById(R.id.sound_toggle_layout).performClick();
		first.getView().findViewById(R.id.push_toggle_layout).performClick();

		// the app starts again (its connection with it); settings this time from the header gear
		RatvConnection.destory();
		MainActivity main = main();
		SettingFragment again = openFromGear(main);
		assertFalse(main.mSlideMenu.isOpen());
		View second = again.getView();
		// the right-hand knob shows while the sound is on
		assertEquals(!soundWasOn, second.findViewById(R.id.toggle_indicator_off).getVisibility() == View.VISIBLE);
		assertEquals(soundWasOn, second.findViewById(R.id.toggle_indicator_on).getVisibility() == View.VISIBLE);
		assertTrue(JPushInterface.isPushStopped(app));
		assertEquals(View.VISIBLE, second.findViewById(R.id.push_toggle_indicator_on).getVisibility());
		assertEquals(View.GONE, second.findViewById(R.id.push_toggle_indicator_off).getVisibility());

		// and on again: push resumes and may be used
		second.findViewById(R.id.push_toggle_layout).performClick();
		assertFalse(JPushInterface.isPushStopped(app));
		assertTrue(CommonUtils.isJpushCanUse(app));
	}

	@Test
	public void clearCacheEmptiesTheCacheOnceConfirmed() throws Exception {
		File cache = RuntimeEnvironment.getApplication().getCacheDir();
		File head = new File(cache, "talsavia/head");
		write(new File(head, "state.txt"), 3000);
		write(new File(cache, "splash.jpg"), 200000);
		SettingFragment fragment = open(main());
		TextView size = (TextView) fragment.getView().findViewById(R.id.cache_size_text);
		assertEquals("198KB", size.getText().toString());

		fragment.getView().findViewById(R.id.clear_layout).performClick();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(new File(head, "state.txt").exists());
		assertFalse(new File(cache, "splash.jpg").exists());
		assertTrue(head.isDirectory());
		assertEquals("", size.getText().toString());

		// nothing is left to clear
		fragment.getView().findViewById(R.id.clear_layout).performClick();
		assertEquals(fragment.getString(R.string.echo_clean_already), ShadowToast.getTextOfLatestToast());
	}
}
