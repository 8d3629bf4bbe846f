/*
 * Turns touches on the frame's right button into a held joystick key, code 256. It sends key-down
 * with shake and sound on touch down and key-up on lift or cancel, and the button's pressed look
 * follows the finger.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.dradato.remote.bluetooth.BluetoothButtonFrame;

/**
 * 键值256按键的Listener
 */
public class ButtonKey256TouchListener implements View.OnTouchListener {

	final BluetoothButtonFrame frame;

	public ButtonKey256TouchListener(BluetoothButtonFrame frame) {
		this.frame = frame;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		// 按下
		case MotionEvent.ACTION_DOWN:
			frame.rightButton.setClickable(true);
			frame.rightButton.setPressed(true);
			// Keeps the parent from taking over the gesture, so the lift that sends key-up reaches
			// this listener.
			frame.getParent().requestDisallowInterceptTouchEvent(true);
			// 发送事件
			frame.connection.getRatvKeyEvent().sendJoystickKeyEvent(256, true);
			// 震动
			frame.connection.playShake();
			// 音效
			frame.connection.playSound();
			break;
		// 松开
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			frame.rightButton.setClickable(false);
			frame.rightButton.setPressed(false);
			frame.connection.getRatvKeyEvent().sendJoystickKeyEvent(256, false);
			break;
		default:
			break;
		}
		return true;
	}
}
