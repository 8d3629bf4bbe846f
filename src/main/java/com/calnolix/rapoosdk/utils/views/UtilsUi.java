/*
 * Static view helpers. They parse an "rgb:r,g,b" string into an opaque color, post delayed focus
 * requests, convert dp to pixels, and add up layout offsets along the parent chain to place a view
 * inside a container.
 */
package com.calnolix.rapoosdk.utils.views;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.widget.GridView;

import unnamed.RequestFocusRunnable;
import unnamed.RequestGridFocusRunnable;

public class UtilsUi {

	/**
	 * 将 "rgb:r,g,b" 格式的颜色字符串转换成颜色值，无法解析的分量按 0 处理
	 */
	public static int getBuyProductColor(String buyProductColor) {

		int r = 0;
		int g = 0;
		int b = 0;
		try {
			if (buyProductColor != null) {
				if (buyProductColor.startsWith("rgb:")) {// 格式为：rgb:228,46,41
					String colorString = buyProductColor.substring("rgb:".length());
					String[] split = colorString.split(",");
					// Parts after the third are ignored, and fewer than three give black. Parsing
					// stops at the first bad part, so "rgb:10,x,5" keeps r = 10 and gives opaque
					// (10,0,0).
					if (split != null && split.length > 2) {
						r = Integer.valueOf(split[0]);
						g = Integer.valueOf(split[1]);
						b = Integer.valueOf(split[2]);
					}
				}
			}
		} catch (Exception e) {

			e.printStackTrace();
		}

		return Color.argb(255, r, g, b);
	}

	/**
	 * 默认延迟300毫秒获取焦点
	 */
	public static final void postDelayRequestFocusFirst(final View view) {

		postDelayRequestFocus(view, 300);

	}

	/**
	 * 一定延迟后再获取焦点
	 */
	public static final void postDelayRequestFocus(final View view, long delayMs) {

		if (view != null) {
			// A null view is skipped; otherwise the runnable runs through the view's own message
			// queue after delayMs.
			view.postDelayed(new RequestFocusRunnable(view), delayMs);
		}

	}

	/**
	 * 默认延迟300毫秒获取焦点
	 */
	public static final void postDelayRequestFocusFirst(GridView view, int tagPosition) {

		postDelayRequestFocus(view, tagPosition, 300);

	}

	/**
	 * 一定延迟后再获取焦点
	 */
	public static final void postDelayRequestFocus(final GridView view, final int tagPosition, long delayMs) {
		if (view != null) {

			view.postDelayed(new RequestGridFocusRunnable(view, tagPosition), delayMs);
		}

	}

	/**
	 * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
	 */
	public static int dpTopx(int dpValue, Context context) {
		// The float result is truncated: 3 dp at density 1.5 is 4.5 px, returned as 4.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources()
				.getDisplayMetrics());
	}

	/**
	 * 返回view的左边界在容器中的位置
	 * 
	 * @param view
	 *            子view
	 * @param containerView
	 *            容器view
	 */
	public static int getRelativeLeft(View view, View containerView) {
		if (view == null)
			return 0;
		ViewParent parent = view.getParent();

		// Adds each ancestor's left offset until the container is the parent, so the container's
		// own offset is left out. A left of 10 inside a child at 20 gives 30. containerView must
		// be an ancestor, since each parent is cast to View. Scroll offsets are not subtracted.
		if (containerView == parent)
			return view.getLeft();
		else
			return view.getLeft() + getRelativeLeft((View) parent, containerView);
	}

	/**
	 * 返回view的上边界在容器中的位置
	 * 
	 * @param view
	 *            子view
	 * @param containerView
	 *            容器view
	 */
	public static int getRelativeTop(View view, View containerView) {
		if (view == null)
			return 0;
		ViewParent parent = view.getParent();
		// Same recursion as getRelativeLeft, using top offsets.
		if (containerView == parent)
			return view.getTop();
		else
			return view.getTop() + getRelativeTop((View) parent, containerView);
	}
}
