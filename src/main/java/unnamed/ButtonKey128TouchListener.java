/*
 * Turns touches on the frame's top button into a held joystick key, code 128. Touch down shows the
 * button pressed, stops the parent from intercepting and sends key-down with shake and sound; lift
 * or cancel clears the pressed look and sends key-up.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.dradato.remote.bluetooth.BluetoothButtonFrame;

/**
 * 键值128按键的Listener
 */
public class ButtonKey128TouchListener implements View.OnTouchListener {

	final BluetoothButtonFrame frame;

	public ButtonKey128TouchListener(BluetoothButtonFrame frame) {
		this.frame = frame;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		// 按下
		case MotionEvent.ACTION_DOWN:
			frame.topButton.setClickable(true);
			frame.topButton.setPressed(true);
			frame.getParent().requestDisallowInterceptTouchEvent(true);
			// 发送事件
			frame.connection.getRatvKeyEvent().sendJoystickKeyEvent(128, true);
			// 震动
			frame.connection.playShake();
			// 音效
			frame.connection.playSound();
			break;
		// 松开
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			frame.topButton.setClickable(false);
			frame.topButton.setPressed(false);
			frame.connection.getRatvKeyEvent().sendJoystickKeyEvent(128, false);
			break;
		default:
			break;
		}
		// Returning true consumes the gesture, so its later up or cancel also arrives here.
		return true;
	}
}
