/*
 * Sends a complete Back key press, down then up in one go, the moment the upper button is touched,
 * with shake and sound. The lift or cancel only clears the button's pressed look and sends
 * nothing.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.dradato.remote.bluetooth.BluetoothMenuFrame;

/**
 * 上方的Back图片的Listener
 */
public class MenuFrameBackKeyTouchListener implements View.OnTouchListener {

	final BluetoothMenuFrame frame;

	public MenuFrameBackKeyTouchListener(BluetoothMenuFrame frame) {
		this.frame = frame;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		// 按下
		case MotionEvent.ACTION_DOWN:
			frame.upperButton.setClickable(true);
			frame.upperButton.setPressed(true);
			frame.getParent().requestDisallowInterceptTouchEvent(true);
			// 发送事件
			frame.connection.getRatvKeyEvent().sendKeyEvent(KeyEvent.ACTION_DOWN,
					KeyEvent.KEYCODE_BACK);
			// Up follows down at once, so the receiver sees one tap however long the finger stays,
			// and a held button never repeats the key.
			frame.connection.getRatvKeyEvent().sendKeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
			// 震动
			frame.connection.playShake();
			// 音效
			frame.connection.playSound();
			break;
		// 松开
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			frame.upperButton.setClickable(false);
			frame.upperButton.setPressed(false);
			break;
		default:
			break;
		}
		return true;
	}
}
