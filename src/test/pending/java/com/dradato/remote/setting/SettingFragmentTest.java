package com.dradato.remote.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.dradato.remote.R;
import com.dradato.remote.StandIns;
import com.dradato.remote.connection.RatvConnection;

import java.io.File;
import java.io.FileOutputStream;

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

import tvbox.TvBox;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

	@BeforeClass
	public static void standIns() {
		StandIns.cloud();
	}

	@Before
	public void phone() {
		TvBox.preparePhone(RuntimeEnvironment.getApplication());
	}

	@After
	public void dropConnection() {
		RatvConnection.destory();
	}

	/** The settings screen as the drawer shows it, in a new activity. */
	public static SettingFragment open() {
		FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
		SettingFragment fragment = new SettingFragment();
		activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
		activity.getSupportFragmentManager().executePendingTransactions();
		shadowOf(Looper.getMainLooper()).idle();
		return fragment;
	}

	static void write(File file, int length) throws Exception {
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		out.write(new byte[length]);
		out.close();
	}

	@Test
	public void togglesKeepTheirStateOnTheNextVisit() {
		Context app = RuntimeEnvironment.getApplication();
		SettingFragment first = open();
		boolean soundWasOn = first.connection.getCanPlaySoundFlag();
		first.getView().findViewById(R.id.sound_toggle_layout).performClick();
		first.getView().findViewById(R.id.push_toggle_layout).performClick();

		View second = open().getView();
		// the right-hand knob shows while the sound is on
		assertEquals(!soundWasOn, second.findViewById(R.id.toggle_indicator_off).getVisibility() == View.VISIBLE);
		assertEquals(soundWasOn, second.findViewById(R.id.toggle_indicator_on).getVisibility() == View.VISIBLE);
		assertTrue(JPushInterface.isPushStopped(app));
		assertEquals(View.VISIBLE, second.findViewById(R.id.push_toggle_indicator_on).getVisibility());
		assertEquals(View.GONE, second.findViewById(R.id.push_toggle_indicator_off).getVisibility());
	}

	@Test
	public void clearCacheEmptiesTheCacheOnceConfirmed() throws Exception {
		File cache = RuntimeEnvironment.getApplication().getCacheDir();
		File head = new File(cache, "talsavia/head");
		write(new File(head, "state.txt"), 3000);
		write(new File(cache, "splash.jpg"), 200000);
		SettingFragment fragment = open();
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
