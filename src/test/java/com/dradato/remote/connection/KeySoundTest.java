package com.dradato.remote.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.KeyEvent;

import com.dradato.remote.PanelHost;
import com.dradato.remote.R;
import com.dradato.remote.somatic.KeyTouchPadFragment;
import com.dradato.remote.view.KeyMenuPanel;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowSoundPool;

/** The key-click sound setting, with the key pad against the TV box stand-in. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class KeySoundTest {

	private PanelHost host;

	@After
	public void tearDown() {
		host.stop();
	}

	@Test
	public void keysClickUntilTheSoundIsSwitchedOffAndTheSettingIsKept() {
		host = new PanelHost();
		KeyMenuPanel menu = (KeyMenuPanel) host.<KeyTouchPadFragment>open(R.id.app_slide_menu_item_keypad_button).getView()
				.findViewById(R.id.key_menu_panel);
		PanelHost.tap(menu.button2);
		PanelHost.idle(10);
		assertEquals(Arrays.asList("0 " + KeyEvent.KEYCODE_HOME, "1 " + KeyEvent.KEYCODE_HOME),
				host.await("key", 2, "action", "keyCode"));
		ShadowSoundPool pool = shadowOf(host.connection.soundPool);
		pool.notifyResourceLoaded(R.raw.ding2, true);
		assertTrue(pool.wasResourcePlayed(R.raw.ding2));

		host.connection.switchCanPlaySound();
		assertFalse(host.app.getSharedPreferences("ratv_setting", Context.MODE_PRIVATE)
				.getBoolean("can_play_sound", true));

		// the app starts again: the click stays off
		RatvConnection.destory();
		RatvConnection again = RatvConnection.getInstance(host.app);
		assertFalse(again.getCanPlaySoundFlag());
		again.playSound();
		// nothing was loaded to play
		final ShadowSoundPool silent = shadowOf(again.soundPool);
		assertThrows(IllegalArgumentException.class, new org.junit.function.ThrowingRunnable() {
			public void run() {
				silent.notifyResourceLoaded(R.raw.ding2, true);
			}
		});
	}
}
