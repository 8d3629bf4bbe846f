/*
 * Turns touches on the frame's bottom button into a held joystick key, code 32. It sends key-down
 * with shake and sound on touch down and key-up on lift or cancel, setting and clearing the
 * button's pressed state to match.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.dradato.remote.bluetooth.BluetoothButtonFrame;

/**
 * 键值32按键的Listener
 */
public class ButtonKey32TouchListener implements View.OnTouchListener {

	final BluetoothButtonFrame frame;

	public ButtonKey32TouchListener(BluetoothButtonFrame frame) {
		this.frame = frame;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		// 按下
		case MotionEvent.ACTION_DOWN:
			// Clickable is turned on only while the finger is down and off again on release.
			frame.bottomButton.setClickable(true);
			frame.bottomButton.setPressed(true);
			frame.getParent().requestDisallowInterceptTouchEvent(true);
			// 发送事件
			frame.connection.getRatvKeyEvent().sendJoystickKeyEvent(32, true);
			// 震动
			frame.connection.playShake();
			// 音效
			frame.connection.playSound();
			break;
		// 松开
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			frame.bottomButton.setClickable(false);
			frame.bottomButton.setPressed(false);
			// 发送事件
			frame.connection.getRatvKeyEvent().sendJoystickKeyEvent(32, false);
			break;
		default:
			break;
		}
		return true;
	}
}
