package com.dradato.remote.somatic;

import static com.dradato.remote.PanelHost.idle;
import static com.dradato.remote.PanelHost.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dradato.remote.PanelHost;
import com.dradato.remote.R;
import com.dradato.remote.view.KeyDirectionFrame;
import com.dradato.remote.view.KeyVoicePanel;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

/** The key pad against the TV box stand-in. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class KeyTouchPadFragmentTest {

	private PanelHost host;
	private View root;

	@Before
	public void setUp() {
		host = new PanelHost();
		root = host.open(R.id.app_slide_menu_item_keypad_button).getView();
	}

	@After
	public void tearDown() {
		host.stop();
	}

	private static String key(int action, int code) {
		return action + " " + code;
	}

	@Test
	public void directionIsPressedThenReleasedAndSlidingSwitchesKeys() {
		KeyDirectionFrame frame = (KeyDirectionFrame) root.findViewById(R.id.key_direction_frame);
		View pad = ((ViewGroup) frame).getChildAt(0);
		int size = pad.getWidth();
		assertTrue(size > 50);
		// left of the OK button, then slide up, then lift; then OK in the middle
		touch(pad, MotionEvent.ACTION_DOWN, size * 0.1f, size / 2f);
		touch(pad, MotionEvent.ACTION_MOVE, size / 2f, size * 0.1f);
		touch(pad, MotionEvent.ACTION_UP, size / 2f, size * 0.1f);
		touch(pad, MotionEvent.ACTION_DOWN, size / 2f, size / 2f);
		touch(pad, MotionEvent.ACTION_UP, size / 2f, size / 2f);
		assertEquals(Arrays.asList(
				key(0, KeyEvent.KEYCODE_DPAD_LEFT), key(1, KeyEvent.KEYCODE_DPAD_LEFT),
				key(0, KeyEvent.KEYCODE_DPAD_UP), key(1, KeyEvent.KEYCODE_DPAD_UP),
				key(0, KeyEvent.KEYCODE_DPAD_CENTER), key(1, KeyEvent.KEYCODE_DPAD_CENTER)),
				host.await("key", 6, "action", "keyCode"));
	}

	@Test
	public void heldVolumeKeyRepeatsUntilReleased() {
		KeyVoicePanel voice = (KeyVoicePanel) root.findViewById(R.id.keytouchpad_voice);
		touch(voice.row1, MotionEvent.ACTION_DOWN, 10, 10);
		idle(1000);
		touch(voice.row1, MotionEvent.ACTION_UP, 10, 10);
		idle(1000);
		// a press every 200 ms while held: at 0, 200, ... 1000
		int presses = host.box.awaitCount("key", 12, 5000).size() / 2;
		assertEquals(6, presses);
		assertEquals(12, host.box.awaitCount("key", 13, 500).size());
		for (String k : host.await("key", 12, "keyCode")) {
			assertEquals(String.valueOf(KeyEvent.KEYCODE_VOLUME_UP), k);
		}
	}
}
