/*
 * Draws a directional pad from layered images inside a square container centred in this frame.
 * initViews builds every layer at a 1px placeholder size and attaches a DirectionTouchListener,
 * which gets this frame, to the container. Once a usable size has been measured, onMeasure takes
 * the smaller side, rescales every layer to it and recomputes the hit radii, then measures again.
 * showDirection picks which arrow and highlight, or the OK button, is visible. The handler,
 * connection, hit sizes and direction are public fields, so code outside the class can reach them.
 */
package com.dradato.remote.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dradato.remote.R;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.Utils.KeyHandler;
import com.dradato.remote.connection.RatvConnection;

import unnamed.DirectionTouchListener;

public class KeyDirectionFrame extends FrameLayout {

	public static final String TAG = KeyDirectionFrame.class.getName();
	/**
	 * Codes accepted by showDirection; any other value falls through its switch and leaves all
	 * visibility unchanged.
	 */
	public static final int OK = 0;
	public static final int RIGHT = 1;
	public static final int LEFT = 2;
	public static final int DOWN = 3;
	public static final int TOP = 4;
	public static final int ALL_UP = 5;
	
	public KeyHandler keyHandler;
	public RatvConnection connection;
	
	FrameLayout container;
	ImageView outerRing;
	ImageView innerRing;
	ImageView leftArrow;
	ImageView rightArrow;
	ImageView topArrow;
	ImageView downArrow;
	ImageView okButton;
	ImageView leftHighlight;
	ImageView rightHighlight;
	ImageView topHighlight;
	ImageView downHighlight;
	
	int viewWidth;
	int viewHeight;
	
    public int hitRadius = 1;		// horizontal hit radius of the outer ring
    public int hitRadiusY = 1;		// vertical hit radius of the outer ring
    public int hitOffset = 1;		// 7/8 of the inner ring's radius

    /**
     * Public and never written in this class.
     */
    public int direction;
    
    /**
     * 4/5 of the screen height in pixels, e.g. 1536 on a 1920px-high screen; onMeasure ignores
     * measured heights at or above it.
     */
    int maxSize;
    
	public KeyDirectionFrame(Context context) {
		super(context);
		initViews(context);
	}

	public KeyDirectionFrame(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	public KeyDirectionFrame(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		
		int vw = getMeasuredWidth();
		int vh = getMeasuredHeight();
		// Skips the resize when the height is at or above maxSize, when either side is 0, or when
		// the size has not changed; the last case keeps repeated passes from replacing the layout
		// params over and over.
		if(vh < maxSize && vw != 0 && vh != 0 && (vw != viewWidth || vh != viewHeight)) {
			viewWidth = vw;
			viewHeight = vh;
			
			// The pad stays square, e.g. a 600x400 measure gives 400.
			int size = viewWidth > viewHeight ? viewHeight : viewWidth;
			resizeViews(size);
			updateHitSizes(size);
			super.onMeasure(widthMeasureSpec, heightMeasureSpec); // the children again, at their new size
		}
	}
	
	private void updateHitSizes(int size) {
		hitRadius = size / 2;
        hitRadiusY = size / 2;
        // Integer steps run left to right, e.g. size 400: 400*246=98400, /554=177, /2=88, *7=616,
        // /8=77.
        hitOffset = size * 246 / 554 / 2 * 7 / 8;
	}
	
	public void setKeyHandler(KeyHandler keyHandler) {
		this.keyHandler = keyHandler;
	}

	private void initViews(Context context) {
		connection = RatvConnection.getInstance(context);
		// The display height is read once here, at construction.
		maxSize = getResources().getDisplayMetrics().heightPixels * 4 / 5;
		
		LayoutParams totalLP;
		
		// One 1x1 params object is shared by the container and every layer until resizeViews gives
		// each one its own.
		totalLP = new LayoutParams(1,1);
		totalLP.gravity = Gravity.CENTER;
		container = new FrameLayout(context);
		container.setLayoutParams(totalLP);
		addView(container);

		outerRing = new ImageView(context);
		outerRing.setLayoutParams(totalLP);
		outerRing.setBackgroundResource(R.drawable.key_dir_outer_ring);
		container.addView(outerRing);

		innerRing = new ImageView(context);
		innerRing.setLayoutParams(totalLP);
		innerRing.setBackgroundResource(R.drawable.key_dir_inner_ring);
		container.addView(innerRing);

		leftArrow = new ImageView(context);
		leftArrow.setLayoutParams(totalLP);
		leftArrow.setBackgroundResource(R.drawable.key_dir_arrow_l);
		container.addView(leftArrow);

		rightArrow = new ImageView(context);
		rightArrow.setLayoutParams(totalLP);
		rightArrow.setBackgroundResource(R.drawable.key_dir_arrow_r);
		container.addView(rightArrow);

		topArrow = new ImageView(context);
		topArrow.setLayoutParams(totalLP);
		topArrow.setBackgroundResource(R.drawable.key_dir_arrow_t);
		container.addView(topArrow);

		downArrow = new ImageView(context);
		downArrow.setLayoutParams(totalLP);
		downArrow.setBackgroundResource(R.drawable.key_dir_arrow_d);
		container.addView(downArrow);

		okButton = new ImageView(context);
		okButton.setLayoutParams(totalLP);
		okButton.setBackgroundResource(R.drawable.key_dir_ok_button);
		container.addView(okButton);
		
		leftHighlight = new ImageView(context);
		leftHighlight.setLayoutParams(totalLP);
		leftHighlight.setBackgroundResource(R.drawable.key_dir_highlight_l);
		container.addView(leftHighlight);
		
		rightHighlight = new ImageView(context);
		rightHighlight.setLayoutParams(totalLP);
		rightHighlight.setBackgroundResource(R.drawable.key_dir_highlight_r);
		container.addView(rightHighlight);
		
		topHighlight = new ImageView(context);
		topHighlight.setLayoutParams(totalLP);
		topHighlight.setBackgroundResource(R.drawable.key_dir_highlight_t);
		container.addView(topHighlight);
		
		downHighlight = new ImageView(context);
		downHighlight.setLayoutParams(totalLP);
		downHighlight.setBackgroundResource(R.drawable.key_dir_highlight_d);
		container.addView(downHighlight);

		// viewWidth is still 0 here, so the layers become 1x1 and every hit size becomes 0 until
		// the first accepted onMeasure.
		resizeViews(viewWidth);
		updateHitSizes(viewWidth);
		// ALL_UP hides all arrows, highlights and the OK layer, leaving only the two rings.
		showDirection(ALL_UP);
		
		// The listener sits on the container, not on this frame, so only touches inside the square
		// reach it.
		container.setOnTouchListener(new DirectionTouchListener(this));
	}

	private void resizeViews(int size) {
		// Zero or negative sizes become 1.
		size = size<=0 ? 1 : size;
		
		if(DebugUtils.debug) {
			Log.d(TAG, " resetView size : "+size);
		}
		
		// The container and the outer ring share this params object and both fill the square.
		LayoutParams containerLP = new LayoutParams(size, size);
		containerLP.gravity = Gravity.CENTER;
		container.setLayoutParams(containerLP);
		outerRing.setLayoutParams(containerLP);
		
		// The sizes are scaled from 557, e.g. at size 400 the inner ring gets 400*246/557=176 by
		// 400*250/557=179.
		LayoutParams innerRingLP = new LayoutParams(size * 246 / 557, size * 250 / 557);
		innerRingLP.gravity = Gravity.CENTER;
		innerRing.setLayoutParams(innerRingLP);
		
		// The arrows span the full square, so each image's own artwork places its arrow.
		LayoutParams leftArrowLP = new LayoutParams(size, size);
		leftArrowLP.gravity = Gravity.CENTER;
		leftArrow.setLayoutParams(leftArrowLP);
		
		LayoutParams rightArrowLP = new LayoutParams(size, size);
		rightArrowLP.gravity = Gravity.CENTER;
		rightArrow.setLayoutParams(rightArrowLP);
		
		LayoutParams topArrowLP = new LayoutParams(size, size);
		topArrowLP.gravity = Gravity.CENTER;
		topArrow.setLayoutParams(topArrowLP);
		
		LayoutParams downArrowLP = new LayoutParams(size, size);
		downArrowLP.gravity = Gravity.CENTER;
		downArrow.setLayoutParams(downArrowLP);
		
		// The OK button gets 288/557 of the side and each highlight gets 440/557, e.g. 206 and 315
		// at size 400.
		LayoutParams okButtonLP = new LayoutParams(size * 288 / 557, size * 288 / 557);
		okButtonLP.gravity = Gravity.CENTER;
		okButton.setLayoutParams(okButtonLP);
		
		LayoutParams leftHighlightLP = new LayoutParams(size * 440 / 557, size * 440 / 557);
		leftHighlightLP.gravity = Gravity.CENTER;
		leftHighlight.setLayoutParams(leftHighlightLP);
		
		LayoutParams rightHighlightLP = new LayoutParams(size * 440 / 557, size * 440 / 557);
		rightHighlightLP.gravity = Gravity.CENTER;
		rightHighlight.setLayoutParams(rightHighlightLP);
		
		LayoutParams topHighlightLP = new LayoutParams(size * 440 / 557, size * 440 / 557);
		topHighlightLP.gravity = Gravity.CENTER;
		topHighlight.setLayoutParams(topHighlightLP);
		
		LayoutParams downHighlightLP = new LayoutParams(size * 440 / 557, size * 440 / 557);
		downHighlightLP.gravity = Gravity.CENTER;
		downHighlight.setLayoutParams(downHighlightLP);
		
	}
	
	/**
	 * The rings are never touched, so they stay visible in every case; the direction field is not
	 * written here.
	 */
	public void showDirection(int direction) {
		switch (direction) {
		case TOP:
			okButton.setVisibility(View.GONE);
			leftArrow.setVisibility(View.GONE);
			rightArrow.setVisibility(View.GONE);
			topArrow.setVisibility(View.VISIBLE);
			downArrow.setVisibility(View.GONE);
			leftHighlight.setVisibility(View.GONE);
			rightHighlight.setVisibility(View.GONE);
			topHighlight.setVisibility(View.VISIBLE);
			downHighlight.setVisibility(View.GONE);
			break;
		case LEFT:
			okButton.setVisibility(View.GONE);
			leftArrow.setVisibility(View.VISIBLE);
			rightArrow.setVisibility(View.GONE);
			topArrow.setVisibility(View.GONE);
			downArrow.setVisibility(View.GONE);
			leftHighlight.setVisibility(View.VISIBLE);
			rightHighlight.setVisibility(View.GONE);
			topHighlight.setVisibility(View.GONE);
			downHighlight.setVisibility(View.GONE);
			break;
		case RIGHT:
			okButton.setVisibility(View.GONE);
			leftArrow.setVisibility(View.GONE);
			rightArrow.setVisibility(View.VISIBLE);
			topArrow.setVisibility(View.GONE);
			downArrow.setVisibility(View.GONE);
			leftHighlight.setVisibility(View.GONE);
			rightHighlight.setVisibility(View.VISIBLE);
			topHighlight.setVisibility(View.GONE);
			downHighlight.setVisibility(View.GONE);
			break;
		case DOWN:
			okButton.setVisibility(View.GONE);
			leftArrow.setVisibility(View.GONE);
			rightArrow.setVisibility(View.GONE);
			topArrow.setVisibility(View.GONE);
			downArrow.setVisibility(View.VISIBLE);
			leftHighlight.setVisibility(View.GONE);
			rightHighlight.setVisibility(View.GONE);
			topHighlight.setVisibility(View.GONE);
			downHighlight.setVisibility(View.VISIBLE);
			break;
		case OK:
			okButton.setVisibility(View.VISIBLE);
			leftArrow.setVisibility(View.GONE);
			rightArrow.setVisibility(View.GONE);
			topArrow.setVisibility(View.GONE);
			downArrow.setVisibility(View.GONE);
			leftHighlight.setVisibility(View.GONE);
			rightHighlight.setVisibility(View.GONE);
			topHighlight.setVisibility(View.GONE);
			downHighlight.setVisibility(View.GONE);
			break;
		case ALL_UP:
			okButton.setVisibility(View.GONE);
			leftArrow.setVisibility(View.GONE);
			rightArrow.setVisibility(View.GONE);
			topArrow.setVisibility(View.GONE);
			downArrow.setVisibility(View.GONE);
			leftHighlight.setVisibility(View.GONE);
			rightHighlight.setVisibility(View.GONE);
			topHighlight.setVisibility(View.GONE);
			downHighlight.setVisibility(View.GONE);
			break;
		}
	}
}
