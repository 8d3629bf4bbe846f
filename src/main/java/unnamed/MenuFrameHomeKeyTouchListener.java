/*
 * Sends a full Home key press, down and up together, when the middle button is touched, with shake
 * and sound. Releasing the button only resets its pressed and clickable state.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.dradato.remote.bluetooth.BluetoothMenuFrame;

/**
 * 中间House图片的Listener
 */
public class MenuFrameHomeKeyTouchListener implements View.OnTouchListener {

	final BluetoothMenuFrame frame;

	public MenuFrameHomeKeyTouchListener(BluetoothMenuFrame frame) {
		this.frame = frame;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		// 按下
		case MotionEvent.ACTION_DOWN:
			frame.middleButton.setClickable(true);
			frame.middleButton.setPressed(true);
			// Keeps the parent from intercepting the rest of the gesture.
			frame.getParent().requestDisallowInterceptTouchEvent(true);
			// 发送事件
			frame.connection.getRatvKeyEvent().sendKeyEvent(KeyEvent.ACTION_DOWN,
					KeyEvent.KEYCODE_HOME);
			frame.connection.getRatvKeyEvent().sendKeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_HOME);
			// 震动
			frame.connection.playShake();
			// 音效
			frame.connection.playSound();
			break;
		// 松开
		case MotionEvent.ACTION_UP:
		// Nothing is sent here, because the key-up already went out on touch down.
		case MotionEvent.ACTION_CANCEL:
			frame.middleButton.setClickable(false);
			frame.middleButton.setPressed(false);
			break;
		default:
			break;
		}
		return true;
	}
}
