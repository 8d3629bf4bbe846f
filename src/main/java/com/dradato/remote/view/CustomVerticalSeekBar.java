/*
 * Implements a vertical seek bar from three stacked children: a track, a fill that grows up from
 * the bottom, and a thumb that rides on the top of the fill. Progress is an int from 0 to max.
 * Both seekTo and touch events go through updateProgress, which turns a 0..1 fraction into new
 * layout params for the fill and thumb and, when asked, stores the clamped int and reports it.
 * onMeasure caches the view size that the touch mapping and the layout maths rely on, and re-lays
 * the children from the stored progress when no drag is running.
 */
package com.dradato.remote.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dradato.remote.R;

public class CustomVerticalSeekBar extends FrameLayout {

	public static final String TAG = CustomVerticalSeekBar.class.getName();

	ImageView track;
	ImageView fill;
	ImageView thumb;
	
	/**
	 * Start at 1 and are kept at least 1 by onMeasure, because onTouchEvent divides by height and
	 * layoutFillAndThumb multiplies by it.
	 */
	int width = 1;
	int height = 1;
	int thumbHeight;
	int thumbWidth;
	int trackWidth;
	int thumbHalfHeight;
	int trackMargin;
	
	/**
	 * The highest bottom margin that keeps the whole thumb inside the view; it stays 0 until the
	 * first measure, so before then the thumb is pinned to the bottom.
	 */
	int maxBottomMargin;
	int minBottomMargin;
	
	int max = 100;
	int progress = 0;
	
	OnProgressChangeListener progressListener;
	
	boolean dragging;

	public CustomVerticalSeekBar(Context context) {
		super(context);
		initViews(context);
	}

	public CustomVerticalSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	public CustomVerticalSeekBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}

	public void setOnProgressChangeListener(OnProgressChangeListener listener) {
		this.progressListener = listener;
	}
	
	public void setMax(int max) {
		// Zero or negative becomes 1 so seekTo never divides by zero; the stored progress is not
		// re-clamped and nothing is re-laid here.
		this.max = max<=0 ? 1 : max;
	}

	public void seekTo(int progress, boolean notify) {
		// Clamps into 0..max, e.g. with max 100 seekTo(150) stores 100 and lays out at fraction
		// 1.0. With notify false the value is still stored here, but no callback fires.
		this.progress = progress>=max ? max : (progress<=0 ? 0 : progress);
		updateProgress((float) this.progress / (float) this.max, notify);
	}
	
	private void initViews(Context context) {

		trackWidth = context.getResources().getDimensionPixelSize(R.dimen.seekbar_track_width);
		trackMargin = context.getResources().getDimensionPixelSize(R.dimen.seekbar_track_margin);
		thumbHeight = context.getResources().getDimensionPixelSize(R.dimen.seekbar_thumb_height);
		thumbWidth = context.getResources().getDimensionPixelSize(R.dimen.seekbar_thumb_width);
		thumbHalfHeight = thumbHeight / 2;
		
		minBottomMargin = 0;

		track = new ImageView(context);
		LayoutParams trackLP = new LayoutParams(trackWidth, LayoutParams.MATCH_PARENT);
		trackLP.topMargin = trackMargin;
		trackLP.bottomMargin = trackMargin;
		trackLP.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
		track.setBackgroundResource(R.drawable.seekbar_track);
		addView(track, trackLP);

		fill = new ImageView(context);
		// A 1x1 placeholder; layoutFillAndThumb replaces it with track width and the computed
		// height.
		LayoutParams fillLP = new LayoutParams(1, 1);
		fillLP.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
		fill.setBackgroundResource(R.drawable.seekbar_fill);
		addView(fill, fillLP);

		thumb = new ImageView(context);
		LayoutParams thumbLP = new LayoutParams(thumbWidth, thumbHeight);
		thumbLP.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
		thumbLP.bottomMargin = minBottomMargin;
		thumb.setBackgroundResource(R.drawable.seekbar_thumb);
		addView(thumb, thumbLP);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		width = getMeasuredWidth();
		height = getMeasuredHeight();
		if(height <= 0) {
			height = 1;
		}
		if(width <= 0) {
			width  = 1;
		}
		
		// For example a height of 300 with a 40px thumb gives 260.
		maxBottomMargin = height - thumbHeight;
		// Re-lays without a callback, so a layout pass never reports progress; while dragging, the
		// touch events set the layout instead.
		if(!dragging) {
			updateProgress((float)progress / (float) max, false);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {

		int action = ev.getAction();
		// The touch Y as a fraction of the height; it can fall below 0 or above 1 when the finger
		// leaves the view, and the later steps clamp it.
		float pY = ev.getY() / (float) height;
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			if(progressListener != null) {
				progressListener.onDraggDown();
			}
			dragging = true;
			// Stops a scrolling parent from taking over the vertical drag for the rest of the
			// gesture; it is released again on UP or CANCEL.
			getParent().requestDisallowInterceptTouchEvent(true);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if(progressListener != null) {
				progressListener.onDraggUp();
			}
			dragging = false;
			getParent().requestDisallowInterceptTouchEvent(false);
			break;
		}
		// the bar grows upwards, so the top of the view is full progress
		updateProgress(1.0f - pY, true);
		// Consuming ACTION_DOWN is what makes the later MOVE, UP and CANCEL events of the gesture
		// arrive here; every one of them, including UP, updates the layout and notifies.
		return true;
	}

	private void updateProgress(float progress, boolean notify) {
		
		layoutFillAndThumb(progress);
		
		// The int is truncated and then clamped, e.g. with max 100 a fraction of 0.374 gives 37,
		// 1.2 gives 120 and then 100, and -0.1 gives -10 and then 0.
		int p = (int) (max * progress);
		p = p<=0 ? 0 : p;
		p = p>=max ? max : p;
		// Only notifying calls overwrite the stored value, so the re-layout from onMeasure cannot
		// round it.
		if(notify) {
			this.progress = p;
		}
		
		if(notify && progressListener != null) {
			progressListener.onProgressChanged(p);
		}
	}
	
	private void layoutFillAndThumb(float progress) {
		// For example, height 300 with trackMargin 10: a fraction of 0.5 gives 150, 1.0 gives 300,
		// which is capped to 280, and 0 or less becomes 1.
		int fillHeight = (int) (height * progress);
		fillHeight = fillHeight<=0 ? 1 : fillHeight;
		fillHeight = fillHeight>(height - trackMargin * 2) ? (height - trackMargin * 2) : fillHeight; 
		
		LayoutParams fillLP = new LayoutParams(trackWidth, fillHeight);
		fillLP.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
		fillLP.bottomMargin = trackMargin;
		fill.setLayoutParams(fillLP);

		LayoutParams thumbLP = new LayoutParams(thumbWidth, thumbHeight);
		thumbLP.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
		
		// This places the thumb's centre on the top of the fill, e.g. fill 150, margin 10 and half
		// height 20 give 140; the result is then held within 0..maxBottomMargin.
		int bottom = fillHeight + (trackMargin - thumbHalfHeight);
		bottom = bottom<=minBottomMargin ? minBottomMargin : bottom;
		bottom = bottom>=maxBottomMargin ? maxBottomMargin : bottom;
		thumbLP.bottomMargin = bottom;
		thumb.setLayoutParams(thumbLP);
	}

	/**
	 * onDraggDown fires on ACTION_DOWN before that event's progress callback; onDraggUp fires on
	 * UP or CANCEL, also before that event's final callback.
	 */
	public interface OnProgressChangeListener {
		public void onDraggDown();
		public void onDraggUp();
		public void onProgressChanged(int progress);
	}
}
