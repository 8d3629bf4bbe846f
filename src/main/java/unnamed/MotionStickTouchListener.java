/*
 * Turns touches on the motion frame into analog stick reports. Each event shifts rightImage a
 * fixed inset toward the touch angle around the pivot, clamps the touch offset to the image size
 * and, when it has moved over 5 units, sends it scaled to 255. Lift or cancel recentres the image
 * and sends 128, 128.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.dradato.remote.bluetooth.BluetoothMotionFrame;

public class MotionStickTouchListener implements View.OnTouchListener {
	
	float lastStickX = 0;
	float lastStickY = 0;
	
	final BluetoothMotionFrame frame;
	
	public MotionStickTouchListener(BluetoothMotionFrame frame) {
		this.frame = frame;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int action = event.getAction();
		
		float x = event.getX();
		float y = event.getY();
		x -= frame.pivotX;
		y = frame.pivotY - y;
		
		double radianValue = Math.atan2(y, x);
		
		FrameLayout.LayoutParams layout = (FrameLayout.LayoutParams) frame.rightImage
				.getLayoutParams();
		
		// The distance is always inset, however far the finger is; for example, inset 20 and a
		// touch straight up (π/2) give offsets (0, 20) and a topMargin of −20.
		float offsetX = (float) (frame.inset * Math.cos(radianValue));
		float offsetY = (float) (frame.inset * Math.sin(radianValue));
		
		layout.leftMargin = (int) offsetX;
		layout.topMargin = (int) -offsetY;
		frame.rightImage.setLayoutParams(layout);
		
		// For example, width 200 and a touch 50 left of the pivot (x = −50) give 100 + 50 = 150,
		// which lies inside 1..200 and is sent as 150 / 200 × 255 = 191.
		float stickX = layout.width / 2 - x;
		if (stickX < 1.0f) {
			stickX = 1.0f;
		}
		if (stickX > layout.width) {
			stickX = layout.width;
		}
		float stickY = layout.height / 2 - y;
		if (stickY < 1.0f) {
			stickY = 1.0f;
		}
		if (stickY > layout.height) {
			stickY = layout.height;
		}
		
		if (Math.abs(lastStickX - stickX) > 5 || Math.abs(lastStickY - stickY) > 5) {
			lastStickX = stickX;
			lastStickY = stickY;
			
			stickX = stickX / layout.width * 255.0f;
			stickY = stickY / layout.height * 255.0f;
			
			frame.connection.getRatvKeyEvent().sendJoystickStick(0, (int) stickY, (int) stickX, 0);
		}
		
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			frame.getParent().requestDisallowInterceptTouchEvent(true);
			
			break;
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
			layout.leftMargin = 0;
			layout.topMargin = 0;
			frame.rightImage.setLayoutParams(layout);
			frame.connection.getRatvKeyEvent().sendJoystickStick(0, 128, 128, 0);
			
			break;
		}
		return true;
	}
}
