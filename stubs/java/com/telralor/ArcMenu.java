/*
 * Stand-in for com.telralor.ArcMenu, a fork of the Capricorn ArcMenu that no registry serves:
 * a round toggle button in the bottom right corner that fans its items out on a quarter arc
 * (left to up) and folds them back. Tapping an item folds the menu and runs the item's listener;
 * every fold or unfold is reported to the ArcMenuSwitchListener.
 */
package com.telralor;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class ArcMenu extends FrameLayout {

	/** Told whenever the menu unfolds (true) or folds (false). */
	public interface ArcMenuSwitchListener {
		void expend(boolean expanded);
	}

	private final TextView control;
	private final ArrayList<View> items = new ArrayList<View>();
	private final int controlSize;
	private final int radius;
	private boolean expanded;
	private ArcMenuSwitchListener arcListener;

	public ArcMenu(Context context) {
		this(context, null);
	}

	public ArcMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
		controlSize = dip(56);
		radius = dip(120);
		control = new TextView(context);
		control.setText("+");
		control.setTextColor(0xFFFFFFFF);
		control.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
		control.setGravity(Gravity.CENTER);
		GradientDrawable round = new GradientDrawable();
		round.setShape(GradientDrawable.OVAL);
		round.setColor(0xFFE53935);
		control.setBackgroundDrawable(round);
		control.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				switchState(!expanded);
			}
		});
		addView(control, new LayoutParams(controlSize, controlSize));
	}

	private int dip(float value) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
	}

	public void setArcListener(ArcMenuSwitchListener listener) {
		arcListener = listener;
	}

	public boolean isExpanded() {
		return expanded;
	}

	/** Adds an item to the arc; a tap folds the menu, then runs listener. */
	public void addItem(View item, final OnClickListener listener) {
		item.setVisibility(expanded ? View.VISIBLE : View.GONE);
		item.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				switchState(false);
				if (listener != null) {
					listener.onClick(v);
				}
			}
		});
		items.add(item);
		// the item keeps the size its layout gives it
		android.view.ViewGroup.LayoutParams params = item.getLayoutParams();
		addView(item, getChildCount() - 1, params != null ? new LayoutParams(params.width, params.height)
				: new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	}

	private void switchState(boolean expand) {
		if (expanded == expand) {
			return;
		}
		expanded = expand;
		control.setText(expand ? "\u00d7" : "+");
		for (View item : items) {
			item.setVisibility(expand ? View.VISIBLE : View.GONE);
		}
		requestLayout();
		if (arcListener != null) {
			arcListener.expend(expand);
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		int width = right - left;
		int height = bottom - top;
		int margin = dip(12);
		int cx = width - getPaddingRight() - margin - controlSize / 2;
		int cy = height - getPaddingBottom() - margin - controlSize / 2;
		control.layout(cx - controlSize / 2, cy - controlSize / 2, cx + controlSize / 2, cy + controlSize / 2);
		int n = items.size();
		for (int i = 0; i < n; i++) {
			View item = items.get(i);
			if (item.getVisibility() == View.GONE) {
				continue;
			}
			// spread from pointing left (180 degrees) to pointing up (270 degrees)
			double degrees = n == 1 ? 225 : 180 + 90.0 * i / (n - 1);
			double rad = Math.toRadians(degrees);
			int x = cx + (int) Math.round(radius * Math.cos(rad));
			int y = cy + (int) Math.round(radius * Math.sin(rad));
			int w = item.getMeasuredWidth();
			int h = item.getMeasuredHeight();
			item.layout(x - w / 2, y - h / 2, x - w / 2 + w, y - h / 2 + h);
		}
	}
}
