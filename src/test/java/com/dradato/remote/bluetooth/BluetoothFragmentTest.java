package com.dradato.remote.bluetooth;

import static com.dradato.remote.PanelHost.idle;
import static com.dradato.remote.PanelHost.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/** The gamepad against the TV box stand-in. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class BluetoothFragmentTest {

	private PanelHost host;
	private View root;

	@Before
	public void setUp() {
		host = new PanelHost();
		root = host.open(R.id.app_slide_menu_item_joystick_button).getView();
	}

	@After
	public void tearDown() {
		host.stop();
	}

	@Test
	public void buttonsAndDpadArriveAsTheirMask() {
		BluetoothButtonFrame buttons = (BluetoothButtonFrame) root.findViewById(R.id.btn_frame);
		touch(buttons.leftButton, MotionEvent.ACTION_DOWN, 5, 5);
		BluetoothDirectionFrame dpad = (BluetoothDirectionFrame) root.findViewById(R.id.direction_frame);
		assertTrue(dpad.halfWidth > 10);
		// the pad is held turned: the screen's right is the player's up (2), added to A (0x10)
		touch(dpad.stickView, MotionEvent.ACTION_DOWN, dpad.halfWidth * 2 - 2, dpad.halfHeight);
		touch(dpad.stickView, MotionEvent.ACTION_UP, dpad.halfWidth * 2 - 2, dpad.halfHeight);
		touch(buttons.leftButton, MotionEvent.ACTION_UP, 5, 5);
		assertEquals(Arrays.asList("16", "18", "16", "0"), host.await("joystick_key", 4, "mask"));
	}

	@Test
	public void sticksArriveAsXAndYAndTheRightOneRepeatsWhileHeld() {
		BluetoothMotionFrame left = (BluetoothMotionFrame) root.findViewById(R.id.left_motion);
		int size = left.rightImage.getLayoutParams().width;
		assertTrue(size > 50);
		// a quarter of the width right of the centre: y stays centred, x falls (the axes are turned)
		touch(left.leftImage, MotionEvent.ACTION_DOWN, left.pivotX + size / 4, left.pivotY);
		touch(left.leftImage, MotionEvent.ACTION_UP, left.pivotX + size / 4, left.pivotY);
		// sent as (y, x), each 255 x (half the side - offset) / side
		int first = (int) ((size / 2) / (float) size * 255);
		int second = (int) ((size / 2 - size / 4) / (float) size * 255);
		assertEquals(Arrays.asList("0 " + first + " " + second, "0 128 128"),
				host.await("stick", 2, "stick", "x", "y"));

		host.box.clearMessages();
		BluetoothMotionFrame right = (BluetoothMotionFrame) root.findViewById(R.id.right_motion);
		size = right.rightImage.getLayoutParams().width;
		touch(right.leftImage, MotionEvent.ACTION_DOWN, right.pivotX, right.pivotY - size / 4);
		// held for 100 ms: the stick goes out at 0, 30, 60 and 90 ms, each time centre then position
		idle(100);
		touch(right.leftImage, MotionEvent.ACTION_UP, right.pivotX, right.pivotY - size / 4);
		idle(300);
		List<String> sticks = host.await("stick", 9, "stick", "x", "y");
		String held = "1 " + (int) ((size / 2 - size / 4) / (float) size * 255) + " "
				+ (int) ((size / 2) / (float) size * 255);
		assertEquals(Arrays.asList("1 128 128", held, "1 128 128", held, "1 128 128", held,
				"1 128 128", held, "1 128 128"), sticks);
		assertEquals(9, host.box.awaitCount("stick", 10, 500).size());
	}
}
