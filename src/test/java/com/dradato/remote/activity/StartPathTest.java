package com.dradato.remote.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.dradato.remote.R;
import com.dradato.remote.StandIns;
import com.dradato.remote.Utils.LeftMenus;
import com.dradato.remote.account.AccountCheck;
import com.dradato.remote.app.NetAppFragment;
import com.dradato.remote.bluetooth.BluetoothFragment;
import com.dradato.remote.connection.RatvConnection;
import com.dradato.remote.fragment.MediaShareFragment;
import com.dradato.remote.setting.SettingFragment;
import com.dradato.remote.game.GameFragment;
import com.dradato.remote.fragment.KTVFragment;
import com.dradato.remote.promotion.PromotionFragment;
import com.dradato.remote.somatic.KeyTouchPadFragment;
import com.dradato.remote.somatic.SomaticFragment;
import com.dradato.remote.sport.SportFragment;
import com.dradato.remote.touchpad.TouchPadFragment;

import java.io.File;
import java.nio.file.Files;
import java.util.EnumMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cloud.StartupService;

import java.util.concurrent.TimeUnit;

/** Splash -> intro -> AccountCheck for a new user; splash -> main shell for a user. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

	@BeforeClass
	public static void cloud() {
		StandIns.cloud();
	}

	@Before
	public void phone() {
		StandIns.phone();
	}

	@After
	public void closeLink() {
		// the link is a singleton: the next test's app needs a new one
		RatvConnection.getInstance(RuntimeEnvironment.getApplication());
		RatvConnection.destory();
	}

	/** Runs the splash and returns the activity it starts (it may wait 3 s first). */
	static Intent splashNext() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
		return shadowOf(splash).getNextStartedActivity();
	}

	@Test
	public void newUserGoesThroughTheIntroToAccountCheck() {
		Intent next = splashNext();
		assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());

		StartActivity intro = Robolectric.buildActivity(StartActivity.class, next).setup().get();
		ViewPager pager = (ViewPager) intro.findViewById(R.id.dradato_start_pager);
		assertEquals(2, pager.getAdapter().getCount());
		assertFalse(intro.findViewById(R.id.dradato_start_button).isShown());
		pager.setCurrentItem(1, false);
		shadowOf(Looper.getMainLooper()).idle();
		View start = null;
		for (int i = 0; i < pager.getChildCount(); i++) {
			View b = pager.getChildAt(i).findViewById(R.id.dradato_start_button);
			if (b.getVisibility() == View.VISIBLE) {
				start = b;
			}
		}
		start.performClick();

		Intent check = shadowOf(intro).getNextStartedActivity();
		assertEquals(AccountCheck.class.getName(), check.getComponent().getClassName());
		// the intro is done: the next start goes to AccountCheck without it
		assertEquals(AccountCheck.class.getName(), splashNext().getComponent().getClassName());
	}

	@Test
	public void afterARotationOnTheLastIntroPageTheStartButtonStillFinishesTheIntro() {
		ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
		((ViewPager) controller.get().findViewById(R.id.dradato_start_pager)).setCurrentItem(1, false);
		shadowOf(Looper.getMainLooper()).idle();

		StartActivity intro = controller.recreate().get();
		shadowOf(Looper.getMainLooper()).idle();
		ViewPager pager = (ViewPager) intro.findViewById(R.id.dradato_start_pager);
		assertEquals(1, pager.getCurrentItem());
		View start = null;
		for (int i = 0; i < pager.getChildCount(); i++) {
			View b = pager.getChildAt(i).findViewById(R.id.dradato_start_button);
			if (b.getVisibility() == View.VISIBLE) {
				start = b;
			}
		}
		assertNotNull("the last intro page shows the start button after a rotation", start);
		start.performClick();

		assertEquals(AccountCheck.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
		assertTrue(intro.isFinishing());
	}

	/** A returning user: this version's intro is done. */
	static void introDone(Context app) throws Exception {
		app.getSharedPreferences("start_complete", Context.MODE_PRIVATE).edit().putBoolean("complete", true).commit();
		app.getSharedPreferences("soft_version", Context.MODE_PRIVATE).edit()
				.putString("current_version", app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName).commit();
	}

	@Test
	public void aStartupImagePublishedSinceTheLastStartIsFetchedThenShownOnTheNextStart() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		introDone(app);
		final SharedPreferences saved = app.getSharedPreferences("save_last_update", Context.MODE_PRIVATE);
		splashNext();
		StandIns.waitFor("the store's date", () -> saved.getLong("last_update", 0) != 0);
		StartupService.publish("New season");

		splashNext();
		final File head = new File(app.getCacheDir(), "talsavia/head");
		StandIns.waitFor("the image fetched", () -> new File(head, SplashActivity.SPLASH_STATE).exists());
		String md5 = new String(Files.readAllBytes(new File(head, SplashActivity.SPLASH_STATE).toPath())).split(SplashActivity.SPLASH_SPLICT)[1];
		assertTrue(new File(head, md5).length() > 0);

		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		assertEquals(View.GONE, splash.findViewById(R.id.dradato_splash_container).getVisibility());
		assertNull("the image shows for 3 s first", shadowOf(splash).getNextStartedActivity());
		ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
		assertEquals(AccountCheck.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void userLandsOnTheShellWhoseDrawerOpensEachScreen() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		StandIns.signIn(app, "13800000001", "shell-pass");
		introDone(app);

		Intent next = splashNext();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		assertTrue("the drawer opens by itself", main.mSlideMenu.isOpen());
		TextView nickname = (TextView) main.findViewById(R.id.app_slide_menu_head_name_view);
		assertEquals(cloudAlias("13800000001"), nickname.getText().toString());

		Map<LeftMenus, Class<?>> screens = new EnumMap<LeftMenus, Class<?>>(LeftMenus.class);
		screens.put(LeftMenus.MENU_TOUCHPAD, TouchPadFragment.class);
		screens.put(LeftMenus.MENU_KEY_PAD, KeyTouchPadFragment.class);
		screens.put(LeftMenus.MENU_JOYSTICK, BluetoothFragment.class);
		screens.put(LeftMenus.MENU_SENSOR, SomaticFragment.class);
		screens.put(LeftMenus.MENU_HOME, PromotionFragment.class);
		screens.put(LeftMenus.MENU_KTV, KTVFragment.class);
		screens.put(LeftMenus.MENU_SPORT, SportFragment.class);
		screens.put(LeftMenus.MENU_APP, NetAppFragment.class);
		screens.put(LeftMenus.MENU_GAME, GameFragment.class);
		screens.put(LeftMenus.MENU_SHARE, MediaShareFragment.class);
		screens.put(LeftMenus.MENU_SETTINGS, SettingFragment.class);
		View drawer = main.findViewById(R.id.app_slide_menu_menus_layout);
		for (Map.Entry<LeftMenus, Class<?>> e : screens.entrySet()) {
			View item = drawer.findViewWithTag(e.getKey());
			item.performClick();
			shadowOf(Looper.getMainLooper()).idle();
			Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.right_container);
			assertEquals(e.getKey().toString(), e.getValue(), shown.getClass());
		}
	}

	@Test
	public void backOpensTheDrawerThenASecondBackWithinTwoSecondsQuits() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		StandIns.signIn(app, "13800000002", "back-pass");
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		main.mSlideMenu.close(false);

		main.onBackPressed();
		assertTrue(main.mSlideMenu.isOpen());
		assertFalse(main.isFinishing());

		main.onBackPressed();
		assertEquals(app.getString(R.string.d_quitapp_press_again), ShadowToast.getTextOfLatestToast());
		Thread.sleep(2100); // the app times the presses with the wall clock
		main.onBackPressed();
		assertFalse("a back after 2 s only warns again", main.isFinishing());
		main.onBackPressed();
		assertTrue(main.isFinishing());
	}

	static String cloudAlias(String phone) {
		return StandIns.cloud().accounts.find(phone).alias;
	}
}
