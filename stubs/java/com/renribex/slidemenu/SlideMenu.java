/*
 * Stand-in for the slide-menu widget library (com.renribex.slidemenu.SlideMenu), which no
 * registry serves: written from the app's calls. Children take a role through the layout
 * attribute layout_role (content, primaryMenu, secondaryMenu); the content slides aside to show
 * the menu behind it, by a call or by a horizontal drag.
 */
package com.renribex.slidemenu;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import com.dradato.remote.R;
import com.renribex.slidemenu.utils.ScrollDetectors;

public class SlideMenu extends ViewGroup {
	public static final int ROLE_CONTENT = 0;
	public static final int ROLE_PRIMARY_MENU = 1;
	public static final int ROLE_SECONDARY_MENU = 2;

	private View content;
	private View primaryMenu;
	private View secondaryMenu;
	private int contentOffset;
	private float primaryShadowWidth;
	private int slideMode;
	private boolean interceptForbidden;
	private final Scroller scroller;
	private final int touchSlop;
	private float downX;
	private float lastX;
	private boolean dragging;

	public SlideMenu(Context context) {
		this(context, null);
	}

	public SlideMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new Scroller(context);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public static class LayoutParams extends ViewGroup.LayoutParams {
		public int role = ROLE_CONTENT;

		public LayoutParams(Context c, AttributeSet attrs) {
			super(c, attrs);
			TypedArray a = c.obtainStyledAttributes(attrs, new int[] { R.attr.layout_role });
			role = a.getInt(0, ROLE_CONTENT);
			a.recycle();
		}

		public LayoutParams(ViewGroup.LayoutParams source) {
			super(source);
		}
	}

	@Override
	public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
		return new LayoutParams(getContext(), attrs);
	}

	@Override
	protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
		return new LayoutParams(p);
	}

	@Override
	protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
		return new LayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	@Override
	protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
		return p instanceof LayoutParams;
	}

	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		int role = params instanceof LayoutParams ? ((LayoutParams) params).role : ROLE_CONTENT;
		if (role == ROLE_PRIMARY_MENU) {
			primaryMenu = child;
		} else if (role == ROLE_SECONDARY_MENU) {
			secondaryMenu = child;
		} else {
			content = child;
		}
		super.addView(child, index, params);
		if (content != null) {
			content.bringToFront();
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			int childWidth = child == content ? width : menuWidth(width);
			child.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
		}
		setMeasuredDimension(width, height);
	}

	private int menuWidth(int width) {
		return width * 4 / 5;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = r - l;
		int height = b - t;
		if (primaryMenu != null) {
			primaryMenu.layout(0, 0, primaryMenu.getMeasuredWidth(), height);
		}
		if (secondaryMenu != null) {
			secondaryMenu.layout(width - secondaryMenu.getMeasuredWidth(), 0, width, height);
		}
		if (content != null) {
			content.layout(contentOffset, 0, contentOffset + width, height);
		}
	}

	/** Opens the primary menu (isSlideLeft false) or the secondary one. */
	public void open(boolean isSlideLeft, boolean isAnimated) {
		View menu = isSlideLeft ? secondaryMenu : primaryMenu;
		if (menu == null) {
			return;
		}
		int width = menu.getMeasuredWidth() > 0 ? menu.getMeasuredWidth() : menuWidth(getWidth());
		moveTo(isSlideLeft ? -width : width, isAnimated);
	}

	public void close(boolean isAnimated) {
		moveTo(0, isAnimated);
	}

	public boolean isOpen() {
		return scroller.isFinished() ? contentOffset != 0 : scroller.getFinalX() != 0;
	}

	public int getCurrentContentOffset() {
		return contentOffset;
	}

	/** While forbidden, drags go to the children and never move the menu. */
	public void forbidIntercept(boolean forbid) {
		interceptForbidden = forbid;
	}

	public void setPrimaryShadowWidth(float width) {
		primaryShadowWidth = width;
		invalidate();
	}

	public void setSlideMode(int mode) {
		slideMode = mode;
	}

	private void moveTo(int offset, boolean animated) {
		scroller.forceFinished(true);
		if (animated && offset != contentOffset) {
			scroller.startScroll(contentOffset, 0, offset - contentOffset, 0, 250);
			postInvalidateOnAnimation();
		} else {
			setContentOffset(offset);
		}
	}

	private void setContentOffset(int offset) {
		contentOffset = offset;
		if (content != null) {
			content.offsetLeftAndRight(offset - content.getLeft());
		}
		invalidate();
	}

	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			setContentOffset(scroller.getCurrX());
			postInvalidateOnAnimation();
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = lastX = ev.getX();
			dragging = false;
			interceptForbidden = false;
			break;
		case MotionEvent.ACTION_MOVE:
			int dx = (int) (ev.getX() - downX);
			if (!interceptForbidden && Math.abs(dx) > touchSlop && !childCanScroll(content, dx, ev)) {
				dragging = true;
			}
			break;
		}
		return dragging;
	}

	private boolean childCanScroll(View v, int dx, MotionEvent ev) {
		if (v == null) {
			return false;
		}
		if (v instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) v;
			float x = ev.getX() - contentOffset;
			for (int i = group.getChildCount() - 1; i >= 0; i--) {
				View child = group.getChildAt(i);
				if (child.getVisibility() == VISIBLE && x >= child.getLeft() && x < child.getRight()
						&& ev.getY() >= child.getTop() && ev.getY() < child.getBottom()
						&& childCanScroll(child, dx, ev)) {
					return true;
				}
			}
		}
		return ScrollDetectors.canScrollHorizontal(v, dx);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = lastX = ev.getX();
			return true;
		case MotionEvent.ACTION_MOVE:
			int max = primaryMenu != null ? primaryMenu.getMeasuredWidth() : 0;
			int min = secondaryMenu != null ? -secondaryMenu.getMeasuredWidth() : 0;
			setContentOffset(Math.max(min, Math.min(max, contentOffset + (int) (ev.getX() - lastX))));
			lastX = ev.getX();
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			dragging = false;
			if (contentOffset > 0 && primaryMenu != null) {
				if (contentOffset > primaryMenu.getMeasuredWidth() / 2) {
					open(false, true);
				} else {
					close(true);
				}
			} else if (contentOffset < 0 && secondaryMenu != null) {
				if (-contentOffset > secondaryMenu.getMeasuredWidth() / 2) {
					open(true, true);
				} else {
					close(true);
				}
			}
			return true;
		}
		return super.onTouchEvent(ev);
	}
}
