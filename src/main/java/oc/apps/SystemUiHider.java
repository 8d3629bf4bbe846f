package oc.apps;

import android.app.Activity;
import android.view.View;

import unnamed.NoOpVisibilityListener;

/**
 * Hides and shows the system UI of an activity, through its anchor view.
 */
public abstract class SystemUiHider {
	public Activity mActivity;
	public View mAnchorView;
	public OnVisibilityChangeListener mOnVisibilityChangeListener = new NoOpVisibilityListener();

	public interface OnVisibilityChangeListener {
		void onVisibilityChange(boolean visible);
	}

	public SystemUiHider(Activity activity, View anchorView) {
		mActivity = activity;
		mAnchorView = anchorView;
	}
}
