package com.dradato.remote.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ListView;

import unnamed.IndexableListViewFlingListener;

/** A ListView that shows its IndexScroller when it is flung. */
public class IndexableListView extends ListView {
	IndexScroller scroller;
	GestureDetector gestureDetector;

	public IndexableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new IndexScroller(this);
		gestureDetector = new GestureDetector(context, new IndexableListViewFlingListener(this));
	}

	public static IndexScroller getScroller(IndexableListView listView) {
		return listView.scroller;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		gestureDetector.onTouchEvent(ev);
		return super.onTouchEvent(ev);
	}
}
