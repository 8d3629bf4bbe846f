/*
 * Lays out three square touch buttons, each an icon with an overlay on top, in cells of equal
 * weight inside a LinearLayout whose orientation is left at its default (horizontal), so the cells
 * sit side by side. Each button gets its own touch listener, which is given this panel. Buttons
 * start at 1x1; onMeasure, once the measured height is below 3/5 of the screen height and differs
 * from the last one handled, sets each button's side to that height minus twice the padding and
 * measures again.
 */
package com.dradato.remote.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dradato.remote.R;
import com.dradato.remote.Utils.KeyHandler;
import com.dradato.remote.connection.RatvConnection;

import unnamed.MenuPanelMessage1003TouchListener;
import unnamed.MenuPanelMessage1002TouchListener;
import unnamed.MenuPanelMessage1001TouchListener;

public class KeyMenuPanel extends FrameLayout {

	public static final String TAG = KeyMenuPanel.class.getName();
	
	/**
	 * Public so that code outside the class can reach them.
	 */
	public KeyHandler keyHandler;
	public RatvConnection connection;
	
	LinearLayout column;
	FrameLayout row1;
	public FrameLayout button1;
	ImageView button1Icon;
	ImageView button1Overlay;

	FrameLayout row2;
	public FrameLayout button2;
	ImageView button2Icon;
	ImageView button2Overlay;
	
	FrameLayout row3;
	public FrameLayout button3;
	ImageView button3Icon;
	ImageView button3Overlay;
	
	int maxHeight;
	int lastHeight;
	int padding;
	
	public KeyMenuPanel(Context context) {
		super(context);
		initViews(context);
	}

	public KeyMenuPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	public KeyMenuPanel(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int vh = getMeasuredHeight();
		// lastHeight starts at 0, so the first height below the limit triggers a resize; a height
		// of 0 is stored as 1, so a later 0 still counts as a change.
		if(vh < maxHeight && lastHeight != vh) {
			lastHeight = vh<=0 ? 1 : vh;
			layoutButtons(lastHeight);
			super.onMeasure(widthMeasureSpec, heightMeasureSpec); // the children again, at their new size
		}
	}
	
	public void setKeyHandler(KeyHandler keyHandler) {
		this.keyHandler = keyHandler;
	}

	private void initViews(Context context) {
		// 3/5 of the screen height in pixels, e.g. 1152 on a 1920px-high screen.
		maxHeight = getResources().getDisplayMetrics().heightPixels * 3 / 5;
		connection = RatvConnection.getInstance(context);
		
		padding = getResources().getDimensionPixelSize(R.dimen.panel_key_padding);
		// A 1x1 placeholder shared by all three buttons until layoutButtons replaces it.
		LayoutParams wrapContainerLP = new LayoutParams(1, 1);
		wrapContainerLP.gravity = Gravity.CENTER;

		LayoutParams parentContainerLP = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		parentContainerLP.gravity = Gravity.CENTER;

		// One weight-1 params object is shared by the three cells, so each gets an equal share of
		// the width.
		LinearLayout.LayoutParams rowLP = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		rowLP.gravity = Gravity.CENTER;
		rowLP.weight = 1;
		column = new LinearLayout(context);
		column.setLayoutParams(parentContainerLP);
		addView(column);

		row1 = new FrameLayout(context);
		row1.setLayoutParams(rowLP);
		column.addView(row1);
		
		button1 = new FrameLayout(context);
		button1.setLayoutParams(wrapContainerLP);
		row1.addView(button1);

		button1Icon = new ImageView(context);
		button1Icon.setLayoutParams(parentContainerLP);
		button1Icon.setBackgroundResource(R.drawable.key_panel_1001_icon);
		button1.addView(button1Icon);
		
		button1Overlay = new ImageView(context);
		button1Overlay.setLayoutParams(parentContainerLP);
		button1Overlay.setBackgroundResource(R.drawable.key_panel_overlay);
		button1.addView(button1Overlay);

		row2 = new FrameLayout(context);
		row2.setLayoutParams(rowLP);
		column.addView(row2);
		
		button2 = new FrameLayout(context);
		button2.setLayoutParams(wrapContainerLP);
		row2.addView(button2);

		button2Icon = new ImageView(context);
		button2Icon.setLayoutParams(parentContainerLP);
		button2Icon.setBackgroundResource(R.drawable.key_panel_1002_icon);
		button2.addView(button2Icon);
		
		button2Overlay = new ImageView(context);
		button2Overlay.setLayoutParams(parentContainerLP);
		button2Overlay.setBackgroundResource(R.drawable.key_panel_overlay);
		button2.addView(button2Overlay);

		row3 = new FrameLayout(context);
		row3.setLayoutParams(rowLP);
		column.addView(row3);
		
		button3 = new FrameLayout(context);
		button3.setLayoutParams(wrapContainerLP);
		row3.addView(button3);

		button3Icon = new ImageView(context);
		button3Icon.setLayoutParams(parentContainerLP);
		button3Icon.setBackgroundResource(R.drawable.key_panel_1003_icon);
		button3.addView(button3Icon);
		
		button3Overlay = new ImageView(context);
		button3Overlay.setLayoutParams(parentContainerLP);
		button3Overlay.setBackgroundResource(R.drawable.key_panel_overlay);
		button3.addView(button3Overlay);

		// Each button has its own listener class; the order of these calls has no effect.
		button3.setOnTouchListener(new MenuPanelMessage1003TouchListener(this));
		button2.setOnTouchListener(new MenuPanelMessage1002TouchListener(this));
		button1.setOnTouchListener(new MenuPanelMessage1001TouchListener(this));
	}

	private void layoutButtons(int maxButtonWidth) {
		// For example, height 300 with padding 12 gives 276; if twice the padding reaches the
		// height, the side becomes 1. All three buttons share the one new params object.
		maxButtonWidth = maxButtonWidth - padding * 2; 
		maxButtonWidth = maxButtonWidth<=0 ? 1 : maxButtonWidth;
		LayoutParams wrapContainerLP = new LayoutParams(maxButtonWidth, maxButtonWidth);
		wrapContainerLP.gravity = Gravity.CENTER;
		button1.setLayoutParams(wrapContainerLP);
		button2.setLayoutParams(wrapContainerLP);
		button3.setLayoutParams(wrapContainerLP);
	}
}
