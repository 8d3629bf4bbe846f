/*
 * Shows two square touch targets as direct children of this LinearLayout, each an icon under an
 * overlay, side by side because the orientation is left at its default. Each target gets its own
 * touch listener, which is given this panel. Both start at 1x1; onMeasure resizes them to half the
 * measured height when that height is below 3/5 of the screen height and has changed, then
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

import unnamed.VoicePanelMessage101TouchListener;
import unnamed.VoicePanelMessage102TouchListener;

public class KeyVoicePanel extends LinearLayout {

	public static final String TAG = KeyVoicePanel.class.getName();
	
	public KeyHandler keyHandler;
	public RatvConnection connection;
	
	public FrameLayout row1;
	ImageView row1Overlay;
	ImageView row1Icon;

	public FrameLayout row2;
	ImageView row2Overlay;
	ImageView row2Icon;
	
	int maxHeight;
	int lastHeight;
	
	public KeyVoicePanel(Context context) {
		super(context);
		initViews(context);
	}

	public KeyVoicePanel(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	public KeyVoicePanel(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int vh = getMeasuredHeight();
		// Same rule as the menu panel: heights at or above the limit are ignored, and 0 is stored
		// as 1.
		if(vh < maxHeight && lastHeight != vh) {
			lastHeight = vh<=0 ? 1 : vh;
			layoutRows(lastHeight);
			super.onMeasure(widthMeasureSpec, heightMeasureSpec); // the children again, at their new size
		}
	}
	
	public void setKeyHandler(KeyHandler keyHandler) {
		this.keyHandler = keyHandler;
	}

	private void initViews(Context context) {
		maxHeight = getResources().getDisplayMetrics().heightPixels * 3 / 5;
		connection = RatvConnection.getInstance(context);

		// This is LinearLayout.LayoutParams, since the class extends LinearLayout; the centre
		// gravity aligns each target across the row.
		LayoutParams wrapContainerLP = new LayoutParams(1, 1);
		wrapContainerLP.gravity = Gravity.CENTER;

		// The icon and overlay are children of a FrameLayout row, so they need FrameLayout params.
		FrameLayout.LayoutParams parentContainerLP = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		parentContainerLP.gravity = Gravity.CENTER;

		row1 = new FrameLayout(context);
		row1.setLayoutParams(wrapContainerLP);
		addView(row1);

		row1Icon = new ImageView(context);
		row1Icon.setLayoutParams(parentContainerLP);
		row1Icon.setBackgroundResource(R.drawable.key_panel_101_icon);
		row1.addView(row1Icon);
		
		row1Overlay = new ImageView(context);
		row1Overlay.setLayoutParams(parentContainerLP);
		row1Overlay.setBackgroundResource(R.drawable.key_panel_rect_overlay);
		row1.addView(row1Overlay);

		row2 = new FrameLayout(context);
		row2.setLayoutParams(wrapContainerLP);
		addView(row2);
		
		row2Icon = new ImageView(context);
		row2Icon.setLayoutParams(parentContainerLP);
		row2Icon.setBackgroundResource(R.drawable.key_panel_102_icon);
		row2.addView(row2Icon);
		
		row2Overlay = new ImageView(context);
		row2Overlay.setLayoutParams(parentContainerLP);
		row2Overlay.setBackgroundResource(R.drawable.key_panel_rect_overlay);
		row2.addView(row2Overlay);

		
		row1.setOnTouchListener(new VoicePanelMessage101TouchListener(this));
		row2.setOnTouchListener(new VoicePanelMessage102TouchListener(this));
	}

	private void layoutRows(int height) {
		// For example, a height of 300 gives each target 150x150; both share the same params
		// object.
		int w = height / 2;
		w = w<=0 ? 1 : w;
		LayoutParams wrapContainerLP = new LayoutParams(w, w);
		wrapContainerLP.gravity = Gravity.CENTER;
		row1.setLayoutParams(wrapContainerLP);
		row2.setLayoutParams(wrapContainerLP);
	}
}
