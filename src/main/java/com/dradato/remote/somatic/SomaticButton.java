/*
 * A vertical LinearLayout holding two stacked square image buttons, each with its own touch
 * listener built with this view. Both images start at 1x1. onMeasure resizes them from the smaller
 * measured side and then measures again, so the children take their new size. The owning fragment
 * sets keyHandler, and connection comes from the RatvConnection singleton.
 */
package com.dradato.remote.somatic;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.Utils.KeyHandler;
import com.dradato.remote.connection.RatvConnection;

import unnamed.SomaticButtonTouchListener;
import unnamed.SomaticSecondButtonTouchListener;

public class SomaticButton extends LinearLayout {
	public static final String TAG = SomaticButton.class.getName();

	public RatvConnection connection;
	public KeyHandler keyHandler;
	
	public ImageView topImage;
	public ImageView bottomImage;
	/**
	 * The sizes used for the last resize; a new resize happens only when the measured size differs
	 * from them.
	 */
	int lastWidth;
	int lastHeight;
	/**
	 * Four fifths of the screen height in pixels. A measured height at or above this skips
	 * resizing.
	 */
	int maxSize;

	public SomaticButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}
	
	public SomaticButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}
	
	public SomaticButton(Context context) {
		super(context);
		initViews(context);
	}
	
	public void setKeyHandler(KeyHandler handler){
		keyHandler = handler;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int lastWidth = getMeasuredWidth();
		int lastHeight = getMeasuredHeight();
		
		// only resize while the height is below the limit
		if (lastHeight >= maxSize) return;

		// Zero sizes from an early pass are ignored, and an unchanged size does nothing, so the
		// second measure pass does not trigger another resize.
		if (lastWidth != 0 && lastHeight != 0 &&
				(lastWidth != this.lastWidth || lastHeight != this.lastHeight)) {
			this.lastWidth = lastWidth;
			this.lastHeight = lastHeight;
			int smallerSize;
			if (this.lastWidth > this.lastHeight) {
				smallerSize = this.lastHeight;
			} else smallerSize = this.lastWidth;
			// Each button is three quarters of half the smaller side. A 400x600 layout gives
			// 400/2=200, then 200*3/4=150 px, with integer division rounding down at each step.
			int singleSize = smallerSize / 2 * 3 / 4;
			resizeButtons(singleSize);
			super.onMeasure(widthMeasureSpec, heightMeasureSpec); // the children again, at their new size
		}
	}

	private void initViews(Context context) {
		connection = RatvConnection.getInstance(context);
		maxSize = getResources().getDisplayMetrics().heightPixels * 4 / 5;
		
		setOrientation(LinearLayout.VERTICAL);
		// Both images share this params object until resizeButtons gives each one its own.
		LayoutParams params = new LayoutParams(1, 1);
		topImage = new ImageView(context);
		topImage.setLayoutParams(params);
		topImage.setBackgroundResource(2130837940);
		topImage.setScaleType(ImageView.ScaleType.FIT_XY);
		this.addView(topImage);
		topImage.setOnTouchListener(new SomaticButtonTouchListener(this));

		bottomImage = new ImageView(context);
		bottomImage.setLayoutParams(params);
		bottomImage.setScaleType(ImageView.ScaleType.FIT_XY);
		bottomImage.setBackgroundResource(2130837943);
		this.addView(bottomImage);
		bottomImage.setOnTouchListener(new SomaticSecondButtonTouchListener(this));
	}

	private void resizeButtons(int size) {
		int resetSize = size;
		// Clamped to at least 1 px so the params never get a zero or negative size.
		if (size <= 0) resetSize = 1;
		if (DebugUtils.debug) Log.d(TAG, " resetView size : " + resetSize);
		
		int singleSize = resetSize;
		LayoutParams params = new LayoutParams(singleSize, singleSize);
		params.gravity = Gravity.CENTER_HORIZONTAL;
		topImage.setLayoutParams(params);

		LayoutParams params2 = new LayoutParams(singleSize, singleSize);
		params2.gravity = Gravity.CENTER_HORIZONTAL;
		// With 150 px buttons the gap is 150/7=21 px, so the pair stands 321 px tall.
		params2.topMargin = singleSize / 7;
		bottomImage.setLayoutParams(params2);
	}
	
}
