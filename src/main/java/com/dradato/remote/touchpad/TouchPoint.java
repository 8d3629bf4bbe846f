/*
 * Draws a vertical column of 50 point images and turns touches on it into either gestures or
 * volume changes. In gesture mode every event goes to a GestureManager wired to a
 * TouchPointGestureListener. The static accessors at the end let that listener and the
 * TouchPointMoveHandler read and update the strip's private timing, counter and delta state. In
 * volume mode, set from the volume_mode attribute, vertical drags over the points step a volume
 * from 0 to 15, which is sent through the shared RatvConnection. Touch down and touch up also tell
 * the main activity's slide menu to stop or resume intercepting touches.
 */
package com.dradato.remote.touchpad;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dradato.remote.R;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.connection.RatvConnection;

import java.util.ArrayList;

import unnamed.TouchPointCallback;
import unnamed.TouchPointGestureListener;
import unnamed.TouchPointMoveHandler;

public class TouchPoint extends FrameLayout {
	public static final String TAG = TouchPoint.class.getName();
	/**
	 * Pixels of drag per volume step. onMeasure recomputes it as a fiftieth of the measured height
	 * and keeps it at 1 or more.
	 */
	int stepHeight = 1;
	/**
	 * Height of one point plus its gap, used to map a touch y to a point row. It is kept at 1 or
	 * more so the division in onTouchEvent never divides by zero.
	 */
	int segmentHeight = 1;
	public int segmentCount;
	// 一个触点区的宽度 
	int pointWidth = 20;
	// 一个触点区的高度 
	int pointHeight = 20;
	// 与下个触点区的间隔 
	int pointSpacing = 20;
	/**
	 * Position of the last touch down or of the last applied volume step, so drags shorter than
	 * one step add up until a step is reached.
	 */
	float lastY, lastX;
	// 音量条模式 
	boolean volumeMode;
	ArrayList<ImageView> points = new ArrayList<ImageView>();
	int margin;
	MainActivity mainActivity;
	private float accumulatedDelta = 0;
	private long lastTime = 0;
	private long interval = 30;
	private long duration = 600;
	private float scale = 1;
	/**
	 * Starts at 0 and is clamped to 0 to 15 before each send.
	 */
	int volume;
	private TouchPointCallback pointTimer = null;
	GestureManager gestureManager;
	/**
	 * Built at field initialization, before either constructor body runs, so it is ready when the
	 * GestureManager is created.
	 */
	GestureListener gestureListener = new TouchPointGestureListener(this);
	public RatvConnection connection;
	private int counter;
	private int pointIndex;
	
	public float touchOffsetX;
	public float touchOffsetY;

	@Override
	public boolean onTouchEvent(MotionEvent event) {
	
		int action = event.getAction();
		float x = event.getX();
		float y = event.getY();
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			
			// Stops the slide menu from taking over the gesture while a finger is on the strip;
			// ACTION_UP releases it again.
			if(null!=mainActivity){
				mainActivity.mSlideMenu.forbidIntercept(true);
			}
			break;
		case MotionEvent.ACTION_UP:
			if(null!=mainActivity){
				mainActivity.mSlideMenu.forbidIntercept(false);
			}
			break;
		}
		
		if (!volumeMode) {
			gestureManager.analyze(event);
		} else {
			// Maps y to a point row. With 20 px points and 25 px spacing, a touch at y = 100 gives
			// 100 / 45 = row 2. Rows outside 0 to points.size() - 1 are ignored.
			int i = (int) (y / segmentHeight);
			if (i > -1 && i < points.size()) {
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					lastY = y;
					lastX = x;
					break;
				case MotionEvent.ACTION_MOVE:
					if (volumeMode && Math.abs(y - lastY) >= stepHeight) {
						// With a 1000 px strip, stepHeight is 20, so dragging 45 px down from
						// volume 10 gives 10 - 2.25 = 7.75, truncated to 7; dragging up raises the
						// volume.
						volume = (int) (volume - (y - lastY) / stepHeight);
						if (volume < 0) {
							volume = 0;
						}
						if (volume > 15) {
							volume = 15;
						}
						if (DebugUtils.debug) {
							Log.d(TAG, "change volume : " + volume);
						}
						connection.changeVolume(volume);
						lastY = y;
						lastX = x;
					}
					break;
				}
			}
		}
		return true;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Fifty steps match the 50 points built in the constructor, so a drag over the full height
		// is about 50 volume steps.
		stepHeight = getMeasuredHeight() / 50;
		if (stepHeight < 1) {
			stepHeight = 1;
		}
	}

	public TouchPoint(Context context) {
		super(context);
		gestureManager = new GestureManager(context, gestureListener);
		initPointTimer();
		this.connection = RatvConnection.getInstance(context);
	}

	public TouchPoint(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.touch_point);
		
		this.pointWidth = (int) a.getDimension(R.styleable.touch_point_width, 20);
		this.pointHeight = (int) a.getDimension(R.styleable.touch_point_height, 20);
		this.pointSpacing = (int) a.getDimension(R.styleable.touch_point_spacing, 25);
		this.volumeMode = a.getBoolean(R.styleable.touch_point_volume_mode, false);
		this.margin = (int) a.getDimension(R.styleable.touch_point_margin, 20);

		// Computed from the raw attributes, before rebuildPoints clamps width and height.
		this.segmentHeight = pointHeight + pointSpacing;
		if (segmentHeight < 1) {
			segmentHeight = 1;
		}

		if (margin < 1) {
			margin = 1;
		}
		this.rebuildPoints(pointWidth, pointHeight, pointSpacing, 50);

		a.recycle();

		// Only the gesture strip gets a GestureManager and move handler. In volume mode
		// gestureManager stays null, and onTouchEvent never uses it.
		if (!volumeMode) {

			gestureManager = new GestureManager(context, gestureListener);
			initPointTimer();
		}
		this.connection = RatvConnection.getInstance(context);
	}

	/**
	 * Removes any earlier points from their parent, then stacks count new point images centered at
	 * the top with topMargin (h + space) * i. For h = 20 and space = 25 that places them 45 px
	 * apart. Width and height are kept at 1 or more; space is used as given.
	 */
	private void rebuildPoints(int w, int h, int space, int count) {
		for (ImageView p : points) {
			ViewGroup vg = (ViewGroup) p.getParent();
			vg.removeView(p);
		}
		points.clear();
		if (w < 1) {
			w = 1;
		}
		if (h < 1) {
			h = 1;
		}
		for (int i = 0; i < count; i++) {
			LayoutParams lp = new LayoutParams(w, h);
			lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
			lp.topMargin = (h + space) * i;
			ImageView point = new ImageView(getContext());
			point.setLayoutParams(lp);
			point.setBackgroundResource(R.drawable.scroller_point);
			this.addView(point);
			points.add(point);
		}
	}


	/**
	 * 每次调整的比例
	 */
	private float applyScale(float delta) {
		// With scale at 1, a delta of 50 becomes 5.
		return 0.1f * scale * delta;
	}

	private void initPointTimer() {
		pointTimer = new TouchPointMoveHandler(this);
	}

	public void setMainActivity(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	// Accessors used by the strip's gesture listener and move handler
	public static TouchPointCallback getPointTimer(TouchPoint p) { return p.pointTimer; }
	public static int getPointIndex(TouchPoint p) { return p.pointIndex; }
	public static float scaleDelta(TouchPoint p, float delta) { return p.applyScale(delta); }
	public static float getAccumulatedDelta(TouchPoint p) { return p.accumulatedDelta; }
	public static void setAccumulatedDelta(TouchPoint p, float delta) { p.accumulatedDelta = delta; }
	public static void addAccumulatedDelta(TouchPoint p, float delta) { p.accumulatedDelta += delta; }
	public static long getDuration(TouchPoint p) { return p.duration; }
	public static long getInterval(TouchPoint p) { return p.interval; }
	public static long getLastTime(TouchPoint p) { return p.lastTime; }
	public static void setLastTime(TouchPoint p, long time) { p.lastTime = time; }
	public static int getCounter(TouchPoint p) { return p.counter; }
	public static void setCounter(TouchPoint p, int counter) { p.counter = counter; }
	public static void incrementCounter(TouchPoint p) { p.counter++; }
}
