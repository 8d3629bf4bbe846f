/*
 * Maps a touch on the direction pad to one of four joystick keys by the touch's angle around the
 * pad centre: up sends 1, right 2, down 4 and left 8. These directions are tracked in
 * frame.currentDirection as 1, 3, 2 and 4, with 0 for none. Every event, including the lift, first
 * picks a sector and swaps the stick image; entering a new sector hands the previous direction to
 * BluetoothDirectionFrame.pressDirection before the new key-down, shake and sound. A lift or
 * cancel then passes the last direction to pressDirection and resets to 0 and the normal image.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.dradato.remote.R;
import com.dradato.remote.bluetooth.BluetoothDirectionFrame;

/**
 * 方向盘图片的{@link android.view.View.OnTouchListener}
 */
public class DirectionPadTouchListener implements View.OnTouchListener {
	
	final BluetoothDirectionFrame frame;
	
	public DirectionPadTouchListener(BluetoothDirectionFrame frame) {
		this.frame = frame;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// 得到事件动作类型
		int action = event.getAction();
		// 得到点击位置的坐标
		float posX = event.getX();
		float posY = event.getY();

		// 获得点击位置向量 VectorA: PosPoint - CenterPoint
		float VectorAx = posX - frame.halfWidth;
		// Y is flipped so that up is positive and atan2 counts counter-clockwise from the right.
		// For example, (30, 30) gives π/4, which falls in the up sector, and the exact centre
		// gives atan2(0, 0) = 0, which counts as right. Straight left gives π, which is why the
		// left test joins its two ranges with an or across the ±π seam.
		float VectorAy = frame.halfHeight - posY;
		
		// VectorA和屏幕水平向右向量 VectorB之间的弧度
		double radian = Math.atan2(VectorAy, VectorAx);

		// 右: -45度到45度
		if (radian < Math.PI / 4 && radian >= -Math.PI / 4) {
			// 按下-->右
			frame.stickView.setBackgroundResource(2130837578);
			if (frame.currentDirection != 0 && frame.currentDirection != 3) {
				BluetoothDirectionFrame.pressDirection(frame, frame.currentDirection);
			}
			// A later event in the same sector sends nothing, so holding still yields a single
			// key-down.
			if (frame.currentDirection != 3) {
				frame.connection.getRatvKeyEvent().sendJoystickKeyEvent(2, true);
				// 震动
				frame.connection.playShake();
				// 音效
				frame.connection.playSound();
			}
			frame.currentDirection = 3;
		}
		// 下: -45度到-135度
		else if (-Math.PI / 4 > radian && radian >= -3 * Math.PI / 4) {
			// 按下-->下
			frame.stickView.setBackgroundResource(2130837577);
			if (frame.currentDirection != 0 && frame.currentDirection != 2) {
				BluetoothDirectionFrame.pressDirection(frame, frame.currentDirection);
			}
			if (frame.currentDirection != 2) {
				frame.connection.getRatvKeyEvent().sendJoystickKeyEvent(4, true);
				// 震动
				frame.connection.playShake();
				// 音效
				frame.connection.playSound();
			}
			frame.currentDirection = 2;
		}
		// 左: -135到-180度,和135到180度
		else if (-3 * Math.PI / 4 > radian || radian >= 3 * Math.PI / 4) {
			// 按下-->左
			frame.stickView.setBackgroundResource(2130837574);
			if (frame.currentDirection != 0 && frame.currentDirection != 4) {
				BluetoothDirectionFrame.pressDirection(frame, frame.currentDirection);
			}
			if (frame.currentDirection != 4) {
				frame.connection.getRatvKeyEvent().sendJoystickKeyEvent(8, true);
				// 震动
				frame.connection.playShake();
				// 音效
				frame.connection.playSound();
			}
			frame.currentDirection = 4;
		}
		// 上: 45度到135度
		else if (3 * Math.PI / 4 > radian && radian >= Math.PI / 4) {
			// 按下-->上
			frame.stickView.setBackgroundResource(2130837575);
			if (frame.currentDirection != 0 && frame.currentDirection != 1) {
				BluetoothDirectionFrame.pressDirection(frame, frame.currentDirection);
			}
			if (frame.currentDirection != 1) {
				frame.connection.getRatvKeyEvent().sendJoystickKeyEvent(1, true);
				// 震动
				frame.connection.playShake();
				// 音效
				frame.connection.playSound();
			}
			frame.currentDirection = 1;
		}
		switch (action) {
		// 按下
		case MotionEvent.ACTION_DOWN:
			frame.getParent().requestDisallowInterceptTouchEvent(true);
			break;
		// 松开
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// This runs after the sector block, so the direction passed here is the one computed
			// from the lift point, and it may be a new one.
			BluetoothDirectionFrame.pressDirection(frame, frame.currentDirection);
			frame.currentDirection = 0;
			frame.stickView.setBackgroundResource(R.drawable.btn_direction_normal);
			break;
		default:
			break;
		}
		return true;
	}
}
