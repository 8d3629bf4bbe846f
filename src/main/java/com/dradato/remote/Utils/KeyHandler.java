package com.dradato.remote.Utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;

import com.dradato.remote.connection.RatvConnection;

/**
 * Turns the remote panels' action codes into key down/up events for the connected box.
 * processAction presses a direction (1..5 key pad: left, right, up, down, OK; 10..13 somatic:
 * left, right, down, up) and checkUp / checkUpForSomatic release it. Messages: 6/7 and 8/9 press
 * and release button A and B; 101/102 (volume up/down) repeat every REPEAT_DELAY ms until the
 * caller removes them; 1001/1002/1003 (back, home, menu) send one press each and do not repeat,
 * since some buttons post them once and never remove them.
 */
public class KeyHandler extends Handler {
	public static final String TAG = KeyHandler.class.getName();

	public static final int REPEAT_DELAY = 200;

	RatvConnection connection;

	public KeyHandler(RatvConnection connection) {
		super(Looper.getMainLooper());
		this.connection = connection;
	}

	/**
	 * Sends the key down of a direction; codes without a key are ignored.
	 */
	public void processAction(int action) {
		int key = keyCodeOf(action);
		if (key != 0) {
			send(KeyEvent.ACTION_DOWN, key);
		}
	}

	/**
	 * Releases a key pad direction (1..5); 0 means none is held.
	 */
	public void checkUp(int direction) {
		if (direction >= 1 && direction <= 5) {
			send(KeyEvent.ACTION_UP, keyCodeOf(direction));
		}
	}

	/**
	 * Releases a somatic direction (10..13); 0 means none is held.
	 */
	public void checkUpForSomatic(int direction) {
		if (direction >= 10 && direction <= 13) {
			send(KeyEvent.ACTION_UP, keyCodeOf(direction));
		}
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 6:
			send(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_A);
			break;
		case 7:
			send(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_A);
			break;
		case 8:
			send(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_B);
			break;
		case 9:
			send(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_B);
			break;
		case 101:
		case 102:
			click(msg.what == 101 ? KeyEvent.KEYCODE_VOLUME_UP : KeyEvent.KEYCODE_VOLUME_DOWN);
			// held: again until the panel removes the message on release
			sendEmptyMessageDelayed(msg.what, REPEAT_DELAY);
			break;
		case 1001:
			click(KeyEvent.KEYCODE_BACK);
			break;
		case 1002:
			click(KeyEvent.KEYCODE_HOME);
			break;
		case 1003:
			click(KeyEvent.KEYCODE_MENU);
			break;
		}
	}

	private static int keyCodeOf(int action) {
		switch (action) {
		case 1:
		case 10:
			return KeyEvent.KEYCODE_DPAD_LEFT;
		case 2:
		case 11:
			return KeyEvent.KEYCODE_DPAD_RIGHT;
		case 3:
		case 13:
			return KeyEvent.KEYCODE_DPAD_UP;
		case 4:
		case 12:
			return KeyEvent.KEYCODE_DPAD_DOWN;
		case 5:
			return KeyEvent.KEYCODE_DPAD_CENTER;
		}
		return 0;
	}

	private void click(int key) {
		send(KeyEvent.ACTION_DOWN, key);
		send(KeyEvent.ACTION_UP, key);
	}

	private void send(int action, int key) {
		if (DebugUtils.debug) Log.d(TAG, "key " + action + " : " + key);
		connection.getRatvKeyEvent().sendKeyEvent(action, key);
	}
}
