package com.dradato.remote.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ListView;

/**
 * A ListView that may be pulled a little past its ends and springs back, and that can tell how
 * far its content is scrolled.
 */
public class ReboundListView extends ListView {
	private final int maxOverScroll;
	/** The last value computeScrollY found. */
	public int scrollY;

	public ReboundListView(Context context) {
		this(context, null);
	}

	public ReboundListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		maxOverScroll = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
		setOverScrollMode(OVER_SCROLL_ALWAYS);
	}

	/** Offset of the content in pixels: the rows above the first shown one plus how far it is cut off. */
	public int computeScrollY() {
		View first = getChildAt(0);
		scrollY = first == null ? 0 : getFirstVisiblePosition() * first.getHeight() - first.getTop();
		return scrollY;
	}

	@Override
	protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
			int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
		return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX,
				maxOverScroll, isTouchEvent);
	}
}
