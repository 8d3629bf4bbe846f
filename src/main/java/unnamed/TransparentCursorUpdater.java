/*
 * Animation step that scales the remaining cursor offset by 1 minus the timeline value, moves the
 * cursor toward its target, reapplies the view's size and redraws.
 */
package unnamed;

import oc.view.HorizontalTransparentDownCursorView;

public class TransparentCursorUpdater implements Runnable {
	final HorizontalTransparentDownCursorView view;
	public TransparentCursorUpdater(HorizontalTransparentDownCursorView view_){
		view = view_;
	}

	@Override
	public void run() {
		float b = 1.f - view.mCursorAnimationTL.getValue();
		view.mCursorDifference *= b;
		view.mCurrentCursor = (int)(view.mTargetCursor - view.mCursorDifference);
		HorizontalTransparentDownCursorView.applySize(view, view.mWidth, view.mHeight);
		view.postInvalidate();
	}
}
