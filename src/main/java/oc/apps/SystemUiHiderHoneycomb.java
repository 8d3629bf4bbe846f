package oc.apps;

import android.app.Activity;
import android.view.View;

import unnamed.HoneycombVisibilityListener;

/**
 * SystemUiHider through View.setSystemUiVisibility (API 11+). HoneycombVisibilityListener follows
 * the real visibility and keeps mVisible.
 */
public class SystemUiHiderHoneycomb extends SystemUiHider {
	private int mShowFlags;
	private int mHideFlags;
	private int mTestFlags;
	private boolean mVisible = true;

	/**
	 * hideNavigation also hides the navigation bar, not only the status bar.
	 */
	public SystemUiHiderHoneycomb(Activity activity, View anchorView, boolean hideNavigation) {
		super(activity, anchorView);
		mShowFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
		mHideFlags = mShowFlags | View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_FULLSCREEN;
		mTestFlags = View.SYSTEM_UI_FLAG_LOW_PROFILE;
		if (hideNavigation) {
			mShowFlags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
			mHideFlags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
			mTestFlags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
		}
	}

	public void setup() {
		mAnchorView.setOnSystemUiVisibilityChangeListener(new HoneycombVisibilityListener(this));
	}

	public boolean isVisible() {
		return mVisible;
	}

	public void hide() {
		mAnchorView.setSystemUiVisibility(mHideFlags);
	}

	public void show() {
		mAnchorView.setSystemUiVisibility(mShowFlags);
	}

	public static int getTestFlags(SystemUiHiderHoneycomb hider) {
		return hider.mTestFlags;
	}

	public static int getShowFlags(SystemUiHiderHoneycomb hider) {
		return hider.mShowFlags;
	}

	public static void setVisible(SystemUiHiderHoneycomb hider, boolean visible) {
		hider.mVisible = visible;
	}
}
