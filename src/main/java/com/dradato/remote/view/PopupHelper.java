package com.dradato.remote.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Popup windows that close on a touch outside them, shown under or above an anchor view.
 */
public class PopupHelper {

	public static PopupWindow newBasicPopupWindow(Context context, int width, int height) {
		PopupWindow window = new PopupWindow(context);
		window.setWidth(width);
		window.setHeight(height);
		window.setTouchable(true);
		window.setFocusable(true);
		window.setOutsideTouchable(true);
		// a background is needed for touches outside to dismiss it
		window.setBackgroundDrawable(new ColorDrawable(0));
		return window;
	}

	/**
	 * Shows window above anchor when its content fits there, else below it, centred on the anchor
	 * horizontally and kept on the screen.
	 */
	public static void showLikeQuickAction(PopupWindow window, View content, View anchor, WindowManager windowManager,
			int xOffset, int yOffset) {
		int[] location = new int[2];
		anchor.getLocationOnScreen(location);
		Rect anchorRect = new Rect(location[0], location[1], location[0] + anchor.getWidth(),
				location[1] + anchor.getHeight());
		content.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		int width = window.getWidth() > 0 ? window.getWidth() : content.getMeasuredWidth();
		int height = content.getMeasuredHeight();
		int screenWidth = windowManager.getDefaultDisplay().getWidth();
		int x = Math.max(0, Math.min(anchorRect.centerX() - width / 2, screenWidth - width)) + xOffset;
		int y = anchorRect.top - height;
		if (y < 0) {
			y = anchorRect.bottom;
		}
		window.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y + yOffset);
	}
}
