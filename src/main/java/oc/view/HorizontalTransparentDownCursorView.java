package oc.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import oc.time.TimeLine;

/**
 * Fills the view except for a transparent notch pointing down, centred on mCurrentCursor
 * (unnamed.TransparentCursorUpdater slides it towards mTargetCursor).
 */
public class HorizontalTransparentDownCursorView extends View {
	public TimeLine mCursorAnimationTL = new TimeLine();
	public int mCurrentCursor;
	public int mTargetCursor;
	public float mCursorDifference;
	public int mWidth;
	public int mHeight;
	public Paint mPaint = new Paint();
	private Path mPath = new Path();

	public HorizontalTransparentDownCursorView(Context context) {
		this(context, null);
	}

	public HorizontalTransparentDownCursorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mPaint.setColor(0xffffffff);
		mPaint.setAntiAlias(true);
	}

	/**
	 * Rebuilds the outline for the size and the current cursor: the notch is as deep as half the
	 * height and twice as wide as deep.
	 */
	public static void applySize(HorizontalTransparentDownCursorView view, int width, int height) {
		Path path = new Path();
		float depth = height / 2.f;
		float x = view.mCurrentCursor;
		path.moveTo(0, 0);
		path.lineTo(x - depth, 0);
		path.lineTo(x, depth);
		path.lineTo(x + depth, 0);
		path.lineTo(width, 0);
		path.lineTo(width, height);
		path.lineTo(0, height);
		path.close();
		synchronized (view) {
			view.mWidth = width;
			view.mHeight = height;
			view.mPath = path;
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		applySize(this, w, h);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Path path;
		synchronized (this) {
			path = mPath;
		}
		canvas.drawPath(path, mPaint);
	}
}
