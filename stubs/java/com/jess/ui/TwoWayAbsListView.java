/*
 * Stand-in for com.jess.ui.TwoWayAbsListView of the TwoWayGridView widget (not served by any
 * registry): a list over a ListAdapter that scrolls sideways by drag and fling, reuses item
 * views, reports taps as item clicks and tells an OnScrollListener its visible range. Laying the
 * items out is left to the subclass (TwoWayGridView).
 */
package com.jess.ui;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.ArrayList;

public abstract class TwoWayAbsListView extends TwoWayAdapterView<ListAdapter> {

	public interface OnScrollListener {
		int SCROLL_STATE_IDLE = 0;
		int SCROLL_STATE_TOUCH_SCROLL = 1;
		int SCROLL_STATE_FLING = 2;

		void onScrollStateChanged(TwoWayAbsListView view, int scrollState);

		void onScroll(TwoWayAbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
	}

	protected ListAdapter mAdapter;
	/** How far the content is scrolled to the left, in pixels. */
	protected int mOffset;
	/** Item views taken off the screen, handed back to the adapter as convertView. */
	protected final ArrayList<View> mScrap = new ArrayList<View>();

	private OnScrollListener mOnScrollListener;
	private int mScrollState = OnScrollListener.SCROLL_STATE_IDLE;
	private final Scroller mScroller;
	private VelocityTracker mVelocityTracker;
	private final int mTouchSlop;
	private final int mMinimumVelocity;
	private final int mMaximumVelocity;
	private float mDownX;
	private float mDownY;
	private float mLastX;
	private boolean mDragging;

	private final DataSetObserver mObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			mOffset = Math.max(0, Math.min(mOffset, maxOffset()));
			requestLayout();
			invalidate();
		}

		@Override
		public void onInvalidated() {
			onChanged();
		}
	};

	public TwoWayAbsListView(Context context) {
		this(context, null);
	}

	public TwoWayAbsListView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TwoWayAbsListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		ViewConfiguration config = ViewConfiguration.get(context);
		mTouchSlop = config.getScaledTouchSlop();
		mMinimumVelocity = config.getScaledMinimumFlingVelocity();
		mMaximumVelocity = config.getScaledMaximumFlingVelocity();
		mScroller = new Scroller(context);
		setWillNotDraw(false);
	}

	/** Lays the children out for the current mOffset and sets mFirstPosition. */
	protected abstract void layoutChildren();

	/** The largest mOffset: how much wider the content is than the view. */
	protected abstract int maxOffset();

	@Override
	public ListAdapter getAdapter() {
		return mAdapter;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (mAdapter != null) {
			mAdapter.unregisterDataSetObserver(mObserver);
		}
		mAdapter = adapter;
		if (mAdapter != null) {
			mAdapter.registerDataSetObserver(mObserver);
		}
		mOffset = 0;
		mFirstPosition = 0;
		mScroller.forceFinished(true);
		removeAllViewsInLayout();
		mScrap.clear();
		requestLayout();
		invalidate();
	}

	public void setOnScrollListener(OnScrollListener listener) {
		mOnScrollListener = listener;
		invokeOnScroll();
	}

	protected void invokeOnScroll() {
		if (mOnScrollListener != null) {
			mOnScrollListener.onScroll(this, mFirstPosition, getChildCount(), getCount());
		}
	}

	private void setScrollState(int state) {
		if (state != mScrollState) {
			mScrollState = state;
			if (mOnScrollListener != null) {
				mOnScrollListener.onScrollStateChanged(this, state);
			}
		}
	}

	/** The adapter's view for position, reusing a scrapped one when the adapter has a single view type. */
	protected View obtainView(int position) {
		View convert = null;
		if (mAdapter.getViewTypeCount() == 1 && !mScrap.isEmpty()) {
			convert = mScrap.remove(mScrap.size() - 1);
		}
		return mAdapter.getView(position, convert, this);
	}

	/** Moves every child to the scrap list. */
	protected void recycleAllViews() {
		for (int i = 0; i < getChildCount(); i++) {
			mScrap.add(getChildAt(i));
		}
		removeAllViewsInLayout();
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		mOffset = Math.max(0, Math.min(mOffset, maxOffset()));
		layoutChildren();
		invokeOnScroll();
	}

	/** Scrolls by dx pixels within the content; true when it moved. */
	protected boolean scrollContentBy(int dx) {
		int target = Math.max(0, Math.min(mOffset + dx, maxOffset()));
		if (target == mOffset) {
			return false;
		}
		mOffset = target;
		layoutChildren();
		invokeOnScroll();
		invalidate();
		return true;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			mDownX = mLastX = ev.getX();
			mDownY = ev.getY();
			mDragging = !mScroller.isFinished();
			mScroller.forceFinished(true);
			break;
		case MotionEvent.ACTION_MOVE:
			float dx = Math.abs(ev.getX() - mDownX);
			if (!mDragging && dx > mTouchSlop && dx > Math.abs(ev.getY() - mDownY)) {
				startDrag(ev.getX());
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			mDragging = false;
			break;
		}
		return mDragging;
	}

	private void startDrag(float x) {
		mDragging = true;
		mLastX = x;
		if (getParent() != null) {
			getParent().requestDisallowInterceptTouchEvent(true);
		}
		setScrollState(OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (mVelocityTracker == null) {
			mVelocityTracker = VelocityTracker.obtain();
		}
		mVelocityTracker.addMovement(ev);
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			mDownX = mLastX = ev.getX();
			mDownY = ev.getY();
			mScroller.forceFinished(true);
			return true;
		case MotionEvent.ACTION_MOVE:
			if (!mDragging && Math.abs(ev.getX() - mDownX) > mTouchSlop) {
				startDrag(ev.getX());
			}
			if (mDragging) {
				scrollContentBy((int) (mLastX - ev.getX()));
				mLastX = ev.getX();
			}
			return true;
		case MotionEvent.ACTION_UP:
			if (mDragging) {
				mVelocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
				int velocity = (int) mVelocityTracker.getXVelocity();
				if (Math.abs(velocity) > mMinimumVelocity && maxOffset() > 0) {
					mScroller.fling(mOffset, 0, -velocity, 0, 0, maxOffset(), 0, 0);
					setScrollState(OnScrollListener.SCROLL_STATE_FLING);
					invalidate();
				} else {
					setScrollState(OnScrollListener.SCROLL_STATE_IDLE);
				}
			} else {
				clickChildAt((int) ev.getX(), (int) ev.getY());
			}
			endTouch();
			return true;
		case MotionEvent.ACTION_CANCEL:
			setScrollState(OnScrollListener.SCROLL_STATE_IDLE);
			endTouch();
			return true;
		}
		return true;
	}

	private void endTouch() {
		mDragging = false;
		if (mVelocityTracker != null) {
			mVelocityTracker.recycle();
			mVelocityTracker = null;
		}
	}

	/** A tap: the child under (x, y) becomes an item click. */
	private void clickChildAt(int x, int y) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
				int position = mFirstPosition + i;
				performItemClick(child, position, mAdapter.getItemId(position));
				return;
			}
		}
	}

	@Override
	public void computeScroll() {
		if (mScroller.computeScrollOffset()) {
			scrollContentBy(mScroller.getCurrX() - mOffset);
			if (mScroller.isFinished()) {
				setScrollState(OnScrollListener.SCROLL_STATE_IDLE);
			} else {
				postInvalidate();
			}
		}
	}

	@Override
	protected LayoutParams generateDefaultLayoutParams() {
		return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	}
}
