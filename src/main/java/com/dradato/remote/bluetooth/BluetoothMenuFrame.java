/*
 * Lays out three touchable image buttons stacked down the right edge, plus three text labels, and
 * sizes them all from the frame's measured height. initViews builds the views once and gives each
 * button a touch listener constructed with this frame. onMeasure keeps the latest non-zero size,
 * derives a right margin from the width, and calls resetView. resetView places the buttons and
 * stores their coordinates and the label offsets in public fields for other code holding this
 * frame. onSizeChanged then posts a layout animator built with this frame to the handler.
 */
package com.dradato.remote.bluetooth;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradato.remote.R;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.Utils.KeyHandler;
import com.dradato.remote.connection.RatvConnection;

import unnamed.MenuFrameBackKeyTouchListener;
import unnamed.MenuFrameHomeKeyTouchListener;
import unnamed.MenuFrameLayoutAnimator;
import unnamed.MenuFrameMenuKeyTouchListener;

public class BluetoothMenuFrame extends FrameLayout{
	public static final String TAG = BluetoothMenuFrame.class.getName();

	public ImageView upperButton, middleButton, lowerButton;

	public TextView firstLabel, secondLabel, thirdLabel;
	
	/**
	 * Filled by resetView and recomputed whenever the measured size changes.
	 */
	public int secondLabelOffset, thirdLabelOffset, firstLabelOffset;
	int firstLabelWidth, secondLabelWidth, thirdLabelWidth;
	
	public AnimationSet firstAnimationSet, secondAnimationSet;
	/**
	 * Pixel coordinates from the frame's top-left corner; the X values depend on measuredWidth, so
	 * they stay 0 until the first non-zero measure.
	 */
	public int upperY, middleY, lowerY, sideX, middleX;
	int maxWidth, maxHeight, measuredWidth, measuredHeight;
	int spacing;
	
	Handler handler;
	public RatvConnection connection;
	KeyHandler keyHandler;
	
	int margin;

	public void setKeyHandler(KeyHandler keyHandler) {
		this.keyHandler = keyHandler;
	}
	
	int pivotX = 1;
	int pivotY = 1;

	boolean centered = true;

	public BluetoothMenuFrame(Context context) {
		super(context);
		initViews(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		
		int width = getMeasuredWidth();
		int height = getMeasuredHeight();
		// A zero size means the frame is not laid out yet. An unchanged size is skipped so that
		// resetView, which sets new layout params and so requests another layout, does not run
		// again on every pass.
		if ((height == 0 || width == 0) || ((width == measuredWidth) && (height == measuredHeight))) {
			return;
		}
		measuredHeight = height;
		measuredWidth = width;
		// For example, a width of 720 gives a margin of 72, which is used as every button's right
		// margin.
		margin = measuredWidth / 10;

		// Button sizes follow the height, while the right margins follow the width.
		resetView(measuredHeight, centered);
	}
	
	public BluetoothMenuFrame(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}
	
	public BluetoothMenuFrame(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}

	private void initViews(Context context) {
		handler = new Handler();

		// A translation of zero with zero duration and fill-after: it does not move the view; it
		// only keeps the set's end state.
		TranslateAnimation translateAnimation = new TranslateAnimation(
				TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
				TranslateAnimation.RELATIVE_TO_SELF, 0);
		translateAnimation.setDuration(0);
		translateAnimation.setFillAfter(true);

		// Rotates 90 degrees about the view's own top-left corner (pivot 0,0 relative to self),
		// applied at once and held.
		RotateAnimation rotateAnimation = new RotateAnimation(0, 90, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
		rotateAnimation.setDuration(0);
		rotateAnimation.setFillAfter(true);

		// Passing true makes the set share one interpolator; the rotation and the translation are
		// combined.
		firstAnimationSet = new AnimationSet(true);
		firstAnimationSet.setFillAfter(true);
		firstAnimationSet.setDuration(0);
		firstAnimationSet.addAnimation(rotateAnimation);
		firstAnimationSet.addAnimation(translateAnimation);

		RotateAnimation secondRotateAnimation = new RotateAnimation(0, 90, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
		rotateAnimation.setDuration(0);
		rotateAnimation.setFillAfter(true);

		secondAnimationSet = new AnimationSet(true);
		secondAnimationSet.setFillAfter(true);
		secondAnimationSet.setDuration(0);
		secondAnimationSet.addAnimation(secondRotateAnimation);
		secondAnimationSet.addAnimation(translateAnimation);

		connection = RatvConnection.getInstance(context);
		
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		
		// Caps at 80% of the screen, e.g. 1280 px high gives 1024.
		maxHeight = metrics.heightPixels * 4 / 5;
		maxWidth = metrics.widthPixels * 4/ 5;
		
		spacing = getResources().getDimensionPixelSize(R.dimen.bluetooth_padding);
		
		// One params object, 1 by 1 px and centred, is shared by all three labels, so changing it
		// affects all of them.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(1, 1);
		params.gravity = Gravity.CENTER;

		// FrameLayout draws later children on top, so the middle button covers the side buttons
		// and the labels, added last, draw over all buttons.
		lowerButton = new ImageView(context);
		lowerButton.setBackgroundResource(2130837638);
		lowerButton.setScaleType(ImageView.ScaleType.FIT_XY);
		addView(lowerButton);

		// Converts the pixel dimension back to scaled units, because TextView.setTextSize(float)
		// expects sp; e.g. 24 px at density 2 gives 12, truncated to an int.
		int textSize = (int) ((getResources().getDimensionPixelSize(R.dimen.bluetooth_menu_txt_size)/metrics.density));
		
		upperButton = new ImageView(context);
		upperButton.setBackgroundResource(2130837638);
		upperButton.setScaleType(ImageView.ScaleType.FIT_XY);
		addView(upperButton);

		middleButton = new ImageView(context);
		middleButton.setBackgroundResource(2130837536);
		middleButton.setScaleType(ImageView.ScaleType.FIT_XY);
		addView(middleButton);

		// Measures label widths at the same pixel size the TextViews will render at (textSize
		// times density); these widths drive the label offsets in resetView.
		Paint p = new Paint();
		p.setTextSize(textSize*metrics.density);
		
		firstLabel = new TextView(context);
		firstLabel.setTextColor(getResources().getColor(R.color.bluetooth_text_color));
		firstLabel.setTextSize(textSize);
		firstLabel.setText(R.string.bluetooth_home);
		firstLabel.setLayoutParams(params);
		firstLabel.setSingleLine();
		addView(firstLabel);
		// Only the first label is rotated, using the 90-degree rotation built above.
		firstLabel.startAnimation(rotateAnimation);
		firstLabelWidth = (int) p.measureText(getResources().getString(R.string.bluetooth_home));

		secondLabel = new TextView(context);
		secondLabel.setTextColor(getResources().getColor(R.color.bluetooth_text_color));
		secondLabel.setTextSize(textSize);
		secondLabel.setText(R.string.bluetooth_back);
		secondLabel.setLayoutParams(params);
		secondLabel.setSingleLine();
		addView(secondLabel);
		secondLabelWidth = (int) p.measureText(getResources().getString(R.string.bluetooth_back));

		thirdLabel = new TextView(context);
		thirdLabel.setTextColor(getResources().getColor(R.color.bluetooth_text_color));
		thirdLabel.setTextSize(textSize);
		thirdLabel.setText(R.string.bluetooth_menu);
		thirdLabel.setLayoutParams(params);
		thirdLabel.setSingleLine();
		addView(thirdLabel);
		thirdLabelWidth = (int) p.measureText(getResources().getString(R.string.bluetooth_menu));
		
		// Each button gets its own listener, constructed with this frame.
		middleButton.setOnTouchListener(new MenuFrameHomeKeyTouchListener(this));
		
		lowerButton.setOnTouchListener(new MenuFrameMenuKeyTouchListener(this));
		
		upperButton.setOnTouchListener(new MenuFrameBackKeyTouchListener(this));
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		
		// Posting defers the animator until the current layout pass ends, after resetView has
		// updated the coordinate fields.
		handler.post(new MenuFrameLayoutAnimator(this));
	}

	private void resetView(int size, boolean centered) {
		// A non-positive size is treated as 1; every scaled value below then rounds down to 0.
		if (size <= 0) {
			size = 1;
		}
		if (DebugUtils.debug){
			Log.d(TAG, " resetView size : "+size);
		}
		
		// sizes are scaled from a 496px reference height
		int marginTop = 50*size/496;
		// Computed from size here; the spacing field loaded in initViews is not used in this
		// method.
		int spacing = 20*size/496;
		int buttonHeight = 112*size/496;
		// Width keeps the 56:112 ratio of the button image. For size 248: buttonHeight 56,
		// buttonWidth 28, offlet 18, middleHeight 66, middleWidth 64, marginTop 25, spacing 10.
		int buttonWidth = 56*buttonHeight/112;
		int offlet = 36*buttonWidth/56;
		int middleHeight = 132*size/496;
		int middleWidth = 128*middleHeight/132;
		
		FrameLayout.LayoutParams layerTop = new FrameLayout.LayoutParams(buttonWidth, buttonHeight);
		layerTop.gravity = Gravity.TOP | Gravity.RIGHT;

		layerTop.topMargin = marginTop;
		// The side buttons sit offlet pixels further left than the middle button, giving an inward
		// curve.
		layerTop.rightMargin = margin + offlet;
		upperButton.setLayoutParams(layerTop);

		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(middleWidth, middleHeight);
		layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;

		// Each button's top is the previous button's top plus its height plus spacing. At size 496
		// this gives 50, 182 and 334.
		layoutParams.topMargin = spacing + marginTop + buttonHeight;
		layoutParams.rightMargin = margin;
		middleButton.setLayoutParams(layoutParams);

		FrameLayout.LayoutParams layerBottom = new FrameLayout.LayoutParams(buttonWidth, buttonHeight);
		layerBottom.gravity = Gravity.TOP | Gravity.RIGHT;

		layerBottom.topMargin = spacing * 2 + marginTop + buttonHeight + middleHeight;
		layerBottom.rightMargin = margin + offlet;
		lowerButton.setLayoutParams(layerBottom);

		upperY = marginTop;
		// Turns the right-gravity placement into a left X coordinate. For width 720, margin 72 and
		// size 496: 720 - (56 + 36 + 72) = 556, and middleX = 720 - (72 + 128) = 520.
		sideX = measuredWidth - (buttonWidth + (offlet + margin));

		middleY = spacing + marginTop + buttonHeight;
		middleX = measuredWidth - (margin + middleWidth);

		lowerY = marginTop + spacing * 2 + buttonHeight + middleHeight;

		// Centres the label text along its button's height; e.g. button height 112 and a 60 px
		// text width give 26. The result is negative when the text is longer than the button.
		secondLabelOffset  = (buttonHeight -  secondLabelWidth) / 2;
		thirdLabelOffset =  (buttonHeight - thirdLabelWidth) / 2;

		firstLabelOffset = (middleHeight - firstLabelWidth) / 2;
	}

}
