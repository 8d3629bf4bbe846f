/*
 * A square direction pad: a background image with a direction image stacked over it in a
 * FrameLayout, and a touch listener built with this view on the direction image. onMeasure sizes
 * both images to the smaller measured side, stores half of that side in centerX and centerY, and
 * then measures again. direction, the centre, connection and keyHandler are public fields that the
 * listener can read.
 */
package com.dradato.remote.somatic;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.Utils.KeyHandler;
import com.dradato.remote.connection.RatvConnection;

import unnamed.SomaticDirectionTouchListener;

public class SomaticDirectionFrame extends FrameLayout {
	public static final String TAG = SomaticDirectionFrame.class.getName();

	public int centerX;
	public int centerY;
	public ImageView directionImage;
	
	ImageView backgroundImage;
	int lastWidth;
	int lastHeight;
	/**
	 * Four fifths of the screen height in pixels. A measured height at or above this leaves the
	 * sizes and the centre unchanged.
	 */
	int maxSize;
	
	public int direction;
	public RatvConnection connection;
	public KeyHandler keyHandler;

	public SomaticDirectionFrame(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// The centre stays at 1 until the first resize computes it.
		centerX = 1;
		centerY = 1;
		initViews(context);
	}
	
	public SomaticDirectionFrame(Context context, AttributeSet attrs) {
		super(context, attrs);
		centerX = 1;
		centerY = 1;
		initViews(context);
	}
	
	public SomaticDirectionFrame(Context context) {
		super(context);
		centerX = 1;
		centerY = 1;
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

		// Zero sizes and a repeated equal size skip the resize, so the second super.onMeasure does
		// not trigger another one.
		if (lastWidth != 0 && lastHeight != 0 &&
				(lastWidth != this.lastWidth || lastHeight != this.lastHeight)) {
			this.lastWidth = lastWidth;
			this.lastHeight = lastHeight;
			int smallerSize;
			if (this.lastWidth > this.lastHeight) {
				smallerSize = this.lastHeight;
			} else smallerSize = this.lastWidth;
			// For a 500x300 layout the smaller side is 300, so both images become 300x300 and
			// centred, and the centre becomes (150, 150).
			resizeViews(smallerSize);
			updateCenter(smallerSize);
			super.onMeasure(widthMeasureSpec, heightMeasureSpec); // the children again, at their new size
		}
	}
	
	private void updateCenter(int size){
		centerX = size / 2;
		centerY = size / 2;
	}

	private void initViews(Context context) {
		connection = RatvConnection.getInstance(context);
		maxSize = getResources().getDisplayMetrics().heightPixels * 4 / 5;
		
		LayoutParams params;
		params = new LayoutParams(1, 1);
		backgroundImage = new ImageView(context);
		backgroundImage.setLayoutParams(params);
		backgroundImage.setBackgroundResource(2130837533);
		backgroundImage.setScaleType(ImageView.ScaleType.FIT_XY);
		this.addView(backgroundImage);

		directionImage = new ImageView(context);
		directionImage.setLayoutParams(params);
		directionImage.setScaleType(ImageView.ScaleType.FIT_XY);
		directionImage.setBackgroundResource(2130837641);
		this.addView(directionImage);
		directionImage.setOnTouchListener(new SomaticDirectionTouchListener(this));
	}
	
	private void resizeViews(int size){
		int resetSize = size;
		// Clamped to at least 1 px so the params never get a zero or negative size.
		if (size <= 0) resetSize = 1;
		if (DebugUtils.debug) Log.d(TAG, " resetView size : " + resetSize);
		
		int bgSize = resetSize;
		LayoutParams params = new LayoutParams(bgSize, bgSize);
		params.gravity = Gravity.CENTER;
		backgroundImage.setLayoutParams(params);
		// Both images share one params object, so they always cover the same centred square.
		directionImage.setLayoutParams(params);
	}
	
}
