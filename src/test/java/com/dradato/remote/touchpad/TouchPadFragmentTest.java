package com.dradato.remote.touchpad;

import static com.dradato.remote.PanelHost.idle;
import static com.dradato.remote.PanelHost.tap;
import static com.dradato.remote.PanelHost.touch;
import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.dradato.remote.PanelHost;
import com.dradato.remote.R;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

/** The touch pad against the TV box stand-in. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class TouchPadFragmentTest {

	private PanelHost host;
	private View pad;

	@Before
	public void setUp() {
		host = new PanelHost();
		pad = host.open(R.id.app_slide_menu_item_touchpad_button).getView().findViewById(R.id.touchpad);
	}

	@After
	public void tearDown() {
		host.stop();
	}

	@Test
	public void dragMovesTheCursorAndTapClicks() {
		touch(pad, MotionEvent.ACTION_DOWN, 100, 100);
		// past the touch slop: the cursor starts from here
		touch(pad, MotionEvent.ACTION_MOVE, 140, 100);
		idle(50);
		// 5 px right: 5 x 1.8 sensitivity x 2 = 18, sent in three steps of 6 and an empty rest
		touch(pad, MotionEvent.ACTION_MOVE, 145, 100);
		idle(50);
		touch(pad, MotionEvent.ACTION_MOVE, 145, 105);
		touch(pad, MotionEvent.ACTION_UP, 145, 105);
		assertEquals(Arrays.asList("241 6 0", "241 6 0", "241 6 0", "241 0 0",
				"241 0 6", "241 0 6", "241 0 6", "241 0 0"),
				host.await("motion", 8, "action", "dx", "dy"));

		host.box.clearMessages();
		tap(pad);
		// the tap is a click once the double-tap time has passed
		idle(400);
		List<String> click = host.await("motion", 3, "action", "dx", "dy");
		assertEquals("0 0 0", click.get(0));
		assertEquals("1 0 0", click.get(click.size() - 1));

		host.box.clearMessages();
		touch(pad, MotionEvent.ACTION_DOWN, 100, 100);
		touch(pad, MotionEvent.ACTION_MOVE, 140, 100);
		idle(50);
		// 10 px right: 36, in five steps of 7 and a rest of 1 (not 2): exactly 36 in all
		touch(pad, MotionEvent.ACTION_MOVE, 150, 100);
		touch(pad, MotionEvent.ACTION_UP, 150, 100);
		assertEquals(Arrays.asList("241 7 0", "241 7 0", "241 7 0", "241 7 0", "241 7 0", "241 1 0"),
				host.await("motion", 6, "action", "dx", "dy"));
	}

	@Test
	public void backAndHomeSendOnePressEvenThoughNeverRemoved() {
		View root = pad.getRootView();
		tap(root.findViewById(R.id.button_1));
		tap(root.findViewById(R.id.button_2));
		idle(1000);
		assertEquals(Arrays.asList("0 " + KeyEvent.KEYCODE_BACK, "1 " + KeyEvent.KEYCODE_BACK,
				"0 " + KeyEvent.KEYCODE_HOME, "1 " + KeyEvent.KEYCODE_HOME),
				host.await("key", 4, "action", "keyCode"));
		// no repeats follow
		assertEquals(4, host.box.awaitCount("key", 5, 500).size());
	}

	@Test
	public void sideStripsScrollAndSetTheVolume() {
		View root = pad.getRootView();
		View scroll = root.findViewById(R.id.right_touch_point);
		touch(scroll, MotionEvent.ACTION_DOWN, 18, 100);
		touch(scroll, MotionEvent.ACTION_MOVE, 18, 110);
		idle(50);
		// 20 px down scrolls by a tenth: 2, in steps of 1 and an empty rest
		touch(scroll, MotionEvent.ACTION_MOVE, 18, 130);
		touch(scroll, MotionEvent.ACTION_UP, 18, 130);
		assertEquals(Arrays.asList("9 0 1", "9 0 1", "9 0 0"), host.await("motion", 3, "action", "dx", "dy"));

		host.box.clearMessages();
		touch(scroll, MotionEvent.ACTION_DOWN, 18, 100);
		touch(scroll, MotionEvent.ACTION_MOVE, 18, 110);
		// a quick swipe: the up comes before the next send interval, and the scroll goes out on it
		touch(scroll, MotionEvent.ACTION_MOVE, 18, 130);
		touch(scroll, MotionEvent.ACTION_UP, 18, 130);
		assertEquals(Arrays.asList("9 0 1", "9 0 1", "9 0 0"), host.await("motion", 3, "action", "dx", "dy"));

		View volume = root.findViewById(R.id.left_touch_point);
		int step = volume.getHeight() / 50;
		touch(volume, MotionEvent.ACTION_DOWN, 18, 200);
		// three steps up: volume 3 (of 15), after a mute key press
		touch(volume, MotionEvent.ACTION_MOVE, 18, 200 - 3 * step);
		touch(volume, MotionEvent.ACTION_UP, 18, 200 - 3 * step);
		assertEquals(Arrays.asList("3"), host.await("music_volume", 1, "volume"));
		assertEquals(Arrays.asList("0 " + KeyEvent.KEYCODE_MUTE, "1 " + KeyEvent.KEYCODE_MUTE),
				host.await("key", 2, "action", "keyCode"));
	}
}
