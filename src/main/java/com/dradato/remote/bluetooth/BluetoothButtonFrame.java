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

import unnamed.ButtonKey128TouchListener;
import unnamed.ButtonKey16TouchListener;
import unnamed.ButtonKey256TouchListener;
import unnamed.ButtonKey32TouchListener;

/**
 * Gamepad A/B/X/Y buttons in a diamond. The pad is held turned a quarter to the left, so the
 * screen's left, bottom, top and right buttons are the player's A (bottom), B (right), X (left)
 * and Y (top).
 */
public class BluetoothButtonFrame extends FrameLayout {
	public static final String TAG = BluetoothButtonFrame.class.getName();

	public ImageView leftButton, bottomButton, topButton, rightButton;
	public RatvConnection connection;

	int maxWidth, maxHeight, measuredWidth, measuredHeight;

	public BluetoothButtonFrame(Context context) {
		super(context);
		initViews(context);
	}

	public BluetoothButtonFrame(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	public BluetoothButtonFrame(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int width = getMeasuredWidth();
		int height = getMeasuredHeight();
		if ((height >= maxHeight) || (width >= maxWidth) || (height == 0 || width == 0)
				|| ((width == measuredWidth) && (height == measuredHeight))) {
			return;
		}
		measuredWidth = width;
		measuredHeight = height;
		int size = width > height ? height : width;
		size *= Size.SCALE;
		resetView(size);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec); // the buttons again, at their new size
	}

	private void initViews(Context context) {
		connection = RatvConnection.getInstance(context);
		maxHeight = getResources().getDisplayMetrics().heightPixels * 4 / 5;
		maxWidth = getResources().getDisplayMetrics().widthPixels * 4 / 5;

		leftButton = addButton(context, R.drawable.btn_a_xml);
		bottomButton = addButton(context, R.drawable.btn_b_xml);
		topButton = addButton(context, R.drawable.btn_x_xml);
		rightButton = addButton(context, R.drawable.btn_y_xml);

		leftButton.setOnTouchListener(new ButtonKey16TouchListener(this));
		bottomButton.setOnTouchListener(new ButtonKey32TouchListener(this));
		topButton.setOnTouchListener(new ButtonKey128TouchListener(this));
		rightButton.setOnTouchListener(new ButtonKey256TouchListener(this));
	}

	private ImageView addButton(Context context, int background) {
		ImageView button = new ImageView(context);
		button.setLayoutParams(new FrameLayout.LayoutParams(1, 1));
		button.setScaleType(ImageView.ScaleType.FIT_XY);
		button.setBackgroundResource(background);
		addView(button);
		return button;
	}

	private void resetView(int size) {
		if (size <= 0) {
			size = 1;
		}
		if (DebugUtils.debug) {
			Log.d(TAG, " resetView size : " + size);
		}
		// each button is a third of the square; the diamond's arms touch the square's edges
		int button = size / 3;
		place(leftButton, button, -button, 0);
		place(rightButton, button, button, 0);
		place(topButton, button, 0, -button);
		place(bottomButton, button, 0, button);
	}

	private void place(ImageView view, int size, int dx, int dy) {
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
		params.gravity = Gravity.CENTER;
		// a centred child moves by its left margin minus its right one (top minus bottom)
		params.leftMargin = Math.max(dx, 0);
		params.rightMargin = Math.max(-dx, 0);
		params.topMargin = Math.max(dy, 0);
		params.bottomMargin = Math.max(-dy, 0);
		view.setLayoutParams(params);
	}
}
