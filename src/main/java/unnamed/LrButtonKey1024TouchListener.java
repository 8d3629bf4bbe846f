/*
 * Turns touches on the frame's top-left button into a held joystick key, code 1024. Touch down
 * shows it pressed, claims the gesture from the parent and sends key-down with shake and sound;
 * lift or cancel reverses the look and sends key-up.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.dradato.remote.bluetooth.BluetoothLRFrame;

/**
 * 左上Button的Listener
 */
public class LrButtonKey1024TouchListener implements View.OnTouchListener {

	final BluetoothLRFrame frame;

	public LrButtonKey1024TouchListener(BluetoothLRFrame frame) {
		this.frame = frame;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		// 按下
		case MotionEvent.ACTION_DOWN:
			frame.topLeftButton.setClickable(true);
			frame.topLeftButton.setPressed(true);
			frame.getParent().requestDisallowInterceptTouchEvent(true);
			// 发送事件
			frame.connection.getRatvKeyEvent().sendJoystickKeyEvent(1024, true);
			// 震动
			frame.connection.playShake();
			// 音效
			frame.connection.playSound();
			break;
		// 松开
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			frame.topLeftButton.setClickable(false);
			frame.topLeftButton.setPressed(false);
			// Also sent on cancel, so an aborted gesture still releases 1024.
			frame.connection.getRatvKeyEvent().sendJoystickKeyEvent(1024, false);
			break;
		default:
			break;
		}
		return true;
	}
}
