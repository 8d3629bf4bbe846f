package com.dradato.remote.bluetooth;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dradato.remote.R;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.connection.RatvConnection;

import unnamed.DirectionPadTouchListener;

/**
 * Gamepad D-pad: one square image, centred, sized to Size.SCALE of the smaller measured side.
 * The pad is held turned a quarter to the left, so the screen's right is the pad's up.
 * currentDirection: 0 none, 1 up, 2 down, 3 right, 4 left (as the player holds it).
 */
public class BluetoothDirectionFrame extends FrameLayout {
	public static final String TAG = BluetoothDirectionFrame.class.getName();

	public ImageView stickView;
	public RatvConnection connection;
	public int currentDirection;
	public int halfWidth = 1;
	public int halfHeight = 1;

	int maxWidth, maxHeight, measuredWidth, measuredHeight;

	/**
	 * Releases a held direction: sends the joystick mask with its bit cleared. 0 holds nothing.
	 */
	public static void pressDirection(BluetoothDirectionFrame frame, int direction) {
		int key;
		switch (direction) {
		case 1:
			key = 1;
			break;
		case 2:
			key = 4;
			break;
		case 3:
			key = 2;
			break;
		case 4:
			key = 8;
			break;
		default:
			return;
		}
		frame.connection.getRatvKeyEvent().sendJoystickKeyEvent(key, false);
	}

	public BluetoothDirectionFrame(Context context) {
		super(context);
		initViews(context);
	}

	public BluetoothDirectionFrame(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	public BluetoothDirectionFrame(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int width = getMeasuredWidth();
		int height = getMeasuredHeight();
		// like the motion frame: only sizes below 80% of the screen, and only when they change
		if ((height >= maxHeight) || (width >= maxWidth) || (height == 0 || width == 0)
				|| ((width == measuredWidth) && (height == measuredHeight))) {
			return;
		}
		measuredWidth = width;
		measuredHeight = height;
		int size = width > height ? height : width;
		size *= Size.SCALE;
		resetView(size);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec); // the image again, at its new size
	}

	private void initViews(Context context) {
		connection = RatvConnection.getInstance(context);
		maxHeight = getResources().getDisplayMetrics().heightPixels * 4 / 5;
		maxWidth = getResources().getDisplayMetrics().widthPixels * 4 / 5;

		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(1, 1);
		params.gravity = Gravity.CENTER;
		stickView = new ImageView(context);
		stickView.setLayoutParams(params);
		stickView.setScaleType(ImageView.ScaleType.FIT_XY);
		stickView.setBackgroundResource(R.drawable.btn_direction_normal);
		addView(stickView);
		stickView.setOnTouchListener(new DirectionPadTouchListener(this));
	}

	private void resetView(int size) {
		if (size <= 0) {
			size = 1;
		}
		if (DebugUtils.debug) {
			Log.d(TAG, " resetView size : " + size);
		}
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
		params.gravity = Gravity.CENTER;
		stickView.setLayoutParams(params);
		// the listener measures touches from the image's centre
		halfWidth = size / 2;
		halfHeight = size / 2;
	}
}
