/*
 * Turns touches on the frame's bottom-left button into a held joystick key, code 2048. It sends
 * key-down plus shake and sound when the finger lands, and key-up when it lifts or the gesture is
 * cancelled.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.dradato.remote.bluetooth.BluetoothLRFrame;

/**
 * 左下Button的Listener
 */
public class LrButtonKey2048TouchListener implements View.OnTouchListener {

	final BluetoothLRFrame frame;

	public LrButtonKey2048TouchListener(BluetoothLRFrame frame) {
		this.frame = frame;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		// 按下
		case MotionEvent.ACTION_DOWN:
			frame.bottomLeftButton.setClickable(true);
			frame.bottomLeftButton.setPressed(true);
			// Keeps later moves and the lift with this button rather than letting the parent
			// intercept them, in which case the button would get only a cancel.
			frame.getParent().requestDisallowInterceptTouchEvent(true);
			// 发送事件
			frame.connection.getRatvKeyEvent().sendJoystickKeyEvent(2048, true);
			// 震动
			frame.connection.playShake();
			// 音效
			frame.connection.playSound();
			break;
		// 松开
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			frame.bottomLeftButton.setClickable(false);
			frame.bottomLeftButton.setPressed(false);
			frame.connection.getRatvKeyEvent().sendJoystickKeyEvent(2048, false);
			break;
		default:
			break;
		}
		return true;
	}
}
