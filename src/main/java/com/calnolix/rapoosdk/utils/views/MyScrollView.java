/*
 * ScrollView that passes each scroll position change to one optional listener before the normal
 * ScrollView handling.
 */
package com.calnolix.rapoosdk.utils.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {
	private OnScrollChangedListener scrollChangedListener;

	public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public MyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyScrollView(Context context) {
		super(context);
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		// The listener gets the new and old left and top offsets in pixels; with no listener set,
		// only the base class runs.
		if (scrollChangedListener != null)
			scrollChangedListener.onScrollChanged(l, t, oldl, oldt);
		super.onScrollChanged(l, t, oldl, oldt);
	}

	public interface OnScrollChangedListener {
		public void onScrollChanged(int l, int t, int oldl, int oldt);
	}

	/**
	 * Replaces any earlier listener; null stops the callbacks.
	 */
	public void setOnScrollChangedListener(OnScrollChangedListener onScrollChangedListener) {
		scrollChangedListener = onScrollChangedListener;
	}
}
