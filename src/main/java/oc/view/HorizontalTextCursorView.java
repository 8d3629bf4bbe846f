package oc.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import oc.time.TimeLine;

/**
 * A bar along the bottom edge, mCursorWidth wide, whose left edge slides to mTargetCursor
 * (unnamed.CursorAnimationUpdater moves mCurrentCursor on each mCursorAnimationTL step).
 */
public class HorizontalTextCursorView extends View {
	public TimeLine mCursorAnimationTL = new TimeLine();
	public int mCurrentCursor;
	public int mTargetCursor;
	public float mCursorDifference;
	public int mCursorWidth;
	public Paint mCursorPaint = new Paint();

	public HorizontalTextCursorView(Context context) {
		this(context, null);
	}

	public HorizontalTextCursorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mCursorPaint.setColor(0xffffffff);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawRect(mCurrentCursor, 0, mCurrentCursor + mCursorWidth, getHeight(), mCursorPaint);
	}
}
