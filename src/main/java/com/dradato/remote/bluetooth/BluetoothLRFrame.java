package com.dradato.remote.bluetooth;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dradato.remote.R;
import com.dradato.remote.connection.RatvConnection;

import unnamed.LrButtonKey1024TouchListener;
import unnamed.LrButtonKey2048TouchListener;

/**
 * Gamepad shoulder buttons L1 (top) and R1 (bottom) at the ends of a column at the screen's
 * right edge: held turned a quarter to the left, the pad's top corners. Each button is as wide
 * as the column and twice as tall, at most a tenth of the column's height (clear of the menu
 * frame's buttons).
 */
public class BluetoothLRFrame extends FrameLayout {
	public static final String TAG = BluetoothLRFrame.class.getName();

	public ImageView topLeftButton, bottomLeftButton;
	public RatvConnection connection;

	int measuredWidth, measuredHeight;

	public BluetoothLRFrame(Context context) {
		super(context);
		initViews(context);
	}

	public BluetoothLRFrame(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	public BluetoothLRFrame(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int width = getMeasuredWidth();
		int height = getMeasuredHeight();
		if ((height == 0 || width == 0) || ((width == measuredWidth) && (height == measuredHeight))) {
			return;
		}
		measuredWidth = width;
		measuredHeight = height;
		int buttonHeight = Math.min(height / 10, width * 2);
		topLeftButton.setLayoutParams(params(width, buttonHeight, Gravity.TOP));
		bottomLeftButton.setLayoutParams(params(width, buttonHeight, Gravity.BOTTOM));
		super.onMeasure(widthMeasureSpec, heightMeasureSpec); // the buttons again, at their new size
	}

	private void initViews(Context context) {
		connection = RatvConnection.getInstance(context);

		topLeftButton = new ImageView(context);
		topLeftButton.setLayoutParams(params(1, 1, Gravity.TOP));
		topLeftButton.setScaleType(ImageView.ScaleType.FIT_XY);
		topLeftButton.setBackgroundResource(R.drawable.btn_l_xml);
		addView(topLeftButton);

		bottomLeftButton = new ImageView(context);
		bottomLeftButton.setLayoutParams(params(1, 1, Gravity.BOTTOM));
		bottomLeftButton.setScaleType(ImageView.ScaleType.FIT_XY);
		bottomLeftButton.setBackgroundResource(R.drawable.btn_r_xml);
		addView(bottomLeftButton);

		topLeftButton.setOnTouchListener(new LrButtonKey1024TouchListener(this));
		bottomLeftButton.setOnTouchListener(new LrButtonKey2048TouchListener(this));
	}

	private static FrameLayout.LayoutParams params(int width, int height, int gravity) {
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
		params.gravity = gravity | Gravity.CENTER_HORIZONTAL;
		return params;
	}
}
