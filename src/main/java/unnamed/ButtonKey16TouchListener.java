/*
 * Turns touches on the frame's left button into a held joystick key, code 16. Touch down shows the
 * button pressed, claims the gesture from the parent and sends key-down with vibration and sound;
 * the release sends key-up.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.dradato.remote.bluetooth.BluetoothButtonFrame;

/**
 * 键值16按键的Listener
 */
public class ButtonKey16TouchListener implements View.OnTouchListener {

	final BluetoothButtonFrame frame;

	public ButtonKey16TouchListener(BluetoothButtonFrame frame) {
		this.frame = frame;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		// 按下
		case MotionEvent.ACTION_DOWN:
			frame.leftButton.setClickable(true);
			frame.leftButton.setPressed(true);
			frame.getParent().requestDisallowInterceptTouchEvent(true);
			// 发送事件
			frame.connection.getRatvKeyEvent().sendJoystickKeyEvent(16, true);
			// 震动
			frame.connection.playShake();
			// 音效
			frame.connection.playSound();
			break;
		// 松开
		case MotionEvent.ACTION_UP:
		// Cancel is handled like a lift, so an interrupted gesture still sends key-up for 16 and
		// the key is not left held.
		case MotionEvent.ACTION_CANCEL:
			frame.leftButton.setClickable(false);
			frame.leftButton.setPressed(false);
			// 发送事件
			frame.connection.getRatvKeyEvent().sendJoystickKeyEvent(16, false);
			break;
		default:
			break;
		}
		return true;
	}
}
