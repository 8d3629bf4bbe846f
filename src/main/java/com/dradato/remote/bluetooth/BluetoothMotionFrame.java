/*
 * Shows two images of equal size, both placed as the same square either centred or pinned to the
 * top. The square is 95% of the smaller measured side. onMeasure recomputes the square only for a
 * real size change that stays under 80% of the screen. onCenter switches the placement, and
 * leftMotion swaps the left image's touch listener. applySize, reached through updateSize, stores
 * the pending dimensions and queues the repeat runnable on the handler.
 */
package com.dradato.remote.bluetooth;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dradato.remote.R;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.Utils.KeyHandler;
import com.dradato.remote.connection.RatvConnection;

import unnamed.JoystickRepeatRunnable;
import unnamed.JoystickTouchListener;
import unnamed.MotionStickTouchListener;

public class BluetoothMotionFrame extends FrameLayout{
	public static final String TAG = BluetoothMotionFrame.class.getName();


	ImageView leftImage;
	public ImageView rightImage;

	int maxWidth, maxHeight, measuredWidth, measuredHeight;

	public RatvConnection connection;
	KeyHandler keyHandler;
	
	/**
	 * Static entry point to the private applySize.
	 */
	public static void updateSize(BluetoothMotionFrame frame, int width, int height) {
		frame.applySize(width, height);
	}
	
	public void setKeyHandler(KeyHandler keyHandler) {
		this.keyHandler = keyHandler;
	}
	
	public Handler handler;
	public int topMarginPx;

	/**
	 * Set by setPivot to the centre of the square after each accepted measure.
	 */
	public int pivotX = 1;
	public int pivotY = 1;

	boolean centered = true;

	int layoutSize;
	public int inset;

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		
		int width = getMeasuredWidth();
		int height = getMeasuredHeight();
		
		// Measures at or above the 80% screen cap are ignored, as are zero and unchanged sizes, so
		// the square keeps its last accepted size.
		if ((height >= maxHeight) || (width >= maxWidth) || (height == 0 || width == 0) || ((width == measuredWidth) && (height == measuredHeight))) {
			return;
		}
		measuredHeight = height;
		measuredWidth = width;
		layoutSize = measuredWidth > measuredHeight ? measuredHeight: measuredWidth;
		// The compound assignment truncates to an int; e.g. 600 by 400 gives 400 * 0.95 = 380.
		layoutSize *= Size.SCALE;
		resetView(layoutSize, centered);
		// Measures the children again in the same pass, so they pick up the layout params set by
		// resetView.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec); // the children again, at their new size
		
		// For a 380 px square the pivot is (190, 190).
		setPivot(layoutSize);
	}

	private void setPivot(int size) {
		pivotX = size / 2;
		pivotY = size / 2;
	}
	
	public BluetoothMotionFrame(Context context) {
		super(context);
		initViews(context);
	}

	public void onCenter(boolean centered) {
		this.centered = centered;
		
		// A layoutSize of 0 means no size has been accepted yet; the flag is then applied at the
		// next accepted measure.
		if (layoutSize!=0){
			resetView(layoutSize, centered);
		}
	}
	
	public BluetoothMotionFrame(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}
	
	public BluetoothMotionFrame(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}

	private void initViews(Context context) {
		connection = RatvConnection.getInstance(context);
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		
		maxHeight = metrics.heightPixels * 4 / 5;
		maxWidth = metrics.widthPixels * 4/ 5;
		
		topMarginPx = getResources().getDimensionPixelSize(R.dimen.bluetooth_padding);
		
		FrameLayout.LayoutParams child = new FrameLayout.LayoutParams(1, 1);
		child.gravity = Gravity.CENTER;

		leftImage = new ImageView(context);
		leftImage.setLayoutParams(child);
		leftImage.setBackgroundResource(2130837526);
		leftImage.setScaleType(ImageView.ScaleType.FIT_XY);
		addView(leftImage);


		rightImage = new ImageView(context);
		rightImage.setLayoutParams(child);
		rightImage.setScaleType(ImageView.ScaleType.FIT_XY);
		rightImage.setBackgroundResource(2130837592);
		addView(rightImage);
		
		handler = new Handler();
	}

	public int pendingWidth;
	public int pendingHeight;
	public Runnable runnable = new JoystickRepeatRunnable(this);


	private void resetView(int size, boolean centered) {
		if (size <= 0) {
			size = 1;
		}
		if (DebugUtils.debug){
			Log.d(TAG, " resetView size : "+size);
		}
		// 15% of the square, truncated; e.g. 380 gives 57. The value is public for other code.
		inset =(int) (size * 0.15);
		// Both images get the same size and gravity, so they overlap exactly.
		FrameLayout.LayoutParams child = new FrameLayout.LayoutParams(size,size);
		if (centered){
			child.gravity = Gravity.CENTER;
		} else {
			child.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
			// The top margin is set only for top placement.
			child.topMargin = topMarginPx;
		}
		leftImage.setLayoutParams(child);


		FrameLayout.LayoutParams right = new FrameLayout.LayoutParams(size,size);
		if (centered){
			right.gravity = Gravity.CENTER;
		} else {
			right.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
			right.topMargin = topMarginPx;
		}
		rightImage.setLayoutParams(right);

	}

	
	public void leftMotion(boolean buttonPressed){
		if (buttonPressed){
			// A new listener is created on each call and replaces the previous one.
			leftImage.setOnTouchListener(new MotionStickTouchListener(this));
		} else {
			leftImage.setOnTouchListener(new JoystickTouchListener(this));
		}
		
	}


	private void applySize(int width, int height) {
		pendingWidth = width;
		pendingHeight = height;

		// Removing before posting means rapid calls leave only one queued run, which reads the
		// latest pending size.
		handler.removeCallbacks(runnable);
		handler.post(runnable);
	}
}
