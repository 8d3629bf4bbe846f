/*
 * Stand-in for com.jess.ui.TwoWayGridView (the TwoWayGridView widget, not served by any
 * registry), in its horizontal form as the app uses it: the adapter's items in columns of
 * numRows cells (one by default) that scroll sideways, with android:horizontalSpacing,
 * android:verticalSpacing and android:columnWidth read from the layout. Only the views of
 * visible columns exist.
 */
package com.jess.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

public class TwoWayGridView extends TwoWayAbsListView {

	/** android:horizontalSpacing, android:verticalSpacing, android:columnWidth, in id order. */
	private static final int[] ATTRS = { android.R.attr.horizontalSpacing, android.R.attr.verticalSpacing,
			android.R.attr.columnWidth };

	private int mHorizontalSpacing;
	private int mVerticalSpacing;
	private int mColumnWidth;
	private int mNumRows = 1;
	/** Size of one cell, taken from the first item when no column width is set. */
	private int mCellWidth;
	private int mCellHeight;

	public TwoWayGridView(Context context) {
		this(context, null);
	}

	public TwoWayGridView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TwoWayGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
			mHorizontalSpacing = a.getDimensionPixelSize(0, 0);
			mVerticalSpacing = a.getDimensionPixelSize(1, 0);
			mColumnWidth = a.getDimensionPixelSize(2, 0);
			a.recycle();
		}
	}

	public int getHorizontalSpacing() {
		return mHorizontalSpacing;
	}

	public void setHorizontalSpacing(int spacing) {
		mHorizontalSpacing = spacing;
		requestLayout();
	}

	public int getVerticalSpacing() {
		return mVerticalSpacing;
	}

	public void setNumRows(int numRows) {
		mNumRows = Math.max(1, numRows);
		requestLayout();
	}

	@Override
	public void setAdapter(android.widget.ListAdapter adapter) {
		mCellWidth = 0;
		mCellHeight = 0;
		super.setAdapter(adapter);
	}

	private int columnCount() {
		int count = getCount();
		return (count + mNumRows - 1) / mNumRows;
	}

	private int cellHeightLimit() {
		int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
		return height <= 0 ? 0 : (height - mVerticalSpacing * (mNumRows - 1)) / mNumRows;
	}

	private void measureCell(View child, int heightLimit) {
		int widthSpec = mColumnWidth > 0 ? MeasureSpec.makeMeasureSpec(mColumnWidth, MeasureSpec.EXACTLY)
				: MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		int heightSpec = heightLimit > 0 ? MeasureSpec.makeMeasureSpec(heightLimit, MeasureSpec.AT_MOST)
				: MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		LayoutParams lp = child.getLayoutParams();
		if (lp != null && lp.height > 0) {
			heightSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
		}
		if (mColumnWidth <= 0 && lp != null && lp.width > 0) {
			widthSpec = MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY);
		}
		child.measure(widthSpec, heightSpec);
	}

	/** Measures the first item once to learn the cell size. */
	private void ensureCellSize(int heightLimit) {
		if (mCellWidth > 0 || mAdapter == null || mAdapter.getCount() == 0) {
			return;
		}
		View first = obtainView(0);
		if (first.getLayoutParams() == null) {
			first.setLayoutParams(generateDefaultLayoutParams());
		}
		measureCell(first, heightLimit);
		mCellWidth = mColumnWidth > 0 ? mColumnWidth : first.getMeasuredWidth();
		mCellHeight = first.getMeasuredHeight();
		mScrap.add(first);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		int limit = heightMode == MeasureSpec.UNSPECIFIED ? 0
				: (heightSize - getPaddingTop() - getPaddingBottom() - mVerticalSpacing * (mNumRows - 1)) / mNumRows;
		ensureCellSize(limit);
		int contentHeight = mCellHeight * mNumRows + mVerticalSpacing * (mNumRows - 1)
				+ getPaddingTop() + getPaddingBottom();
		int height = heightMode == MeasureSpec.EXACTLY ? heightSize
				: heightMode == MeasureSpec.AT_MOST ? Math.min(contentHeight, heightSize) : contentHeight;
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int width = widthMode == MeasureSpec.UNSPECIFIED ? contentWidth() : MeasureSpec.getSize(widthMeasureSpec);
		setMeasuredDimension(width, height);
	}

	private int contentWidth() {
		int columns = columnCount();
		return columns == 0 ? getPaddingLeft() + getPaddingRight()
				: columns * (mCellWidth + mHorizontalSpacing) - mHorizontalSpacing + getPaddingLeft() + getPaddingRight();
	}

	@Override
	protected int maxOffset() {
		return Math.max(0, contentWidth() - getWidth());
	}

	@Override
	protected void layoutChildren() {
		recycleAllViews();
		mFirstPosition = 0;
		int count = getCount();
		if (count == 0) {
			return;
		}
		ensureCellSize(cellHeightLimit());
		int stride = mCellWidth + mHorizontalSpacing;
		if (stride <= 0) {
			return;
		}
		int firstColumn = Math.max(0, (mOffset - getPaddingLeft()) / stride);
		mFirstPosition = firstColumn * mNumRows;
		int right = getWidth() - getPaddingRight();
		int x = getPaddingLeft() + firstColumn * stride - mOffset;
		for (int column = firstColumn; column < columnCount() && x < right; column++, x += stride) {
			int y = getPaddingTop();
			for (int row = 0; row < mNumRows; row++, y += mCellHeight + mVerticalSpacing) {
				int position = column * mNumRows + row;
				if (position >= count) {
					break;
				}
				View child = obtainView(position);
				LayoutParams lp = child.getLayoutParams();
				addViewInLayout(child, -1, lp != null ? lp : generateDefaultLayoutParams(), true);
				child.measure(MeasureSpec.makeMeasureSpec(mCellWidth, MeasureSpec.EXACTLY),
						MeasureSpec.makeMeasureSpec(mCellHeight, MeasureSpec.EXACTLY));
				child.layout(x, y, x + mCellWidth, y + mCellHeight);
			}
		}
		mScrap.clear();
	}
}
