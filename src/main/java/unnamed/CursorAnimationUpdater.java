/*
 * Animation step that shrinks the cursor offset by 1 minus the timeline value: 40 at value 0.25
 * becomes 30, so target 100 gives cursor 70.
 */
package unnamed;

import oc.view.HorizontalTextCursorView;

public class CursorAnimationUpdater implements Runnable {
	final HorizontalTextCursorView view;
	public CursorAnimationUpdater(HorizontalTextCursorView view_){
		view = view_;
	}

	@Override
	public void run() {
		float b = 1.f - view.mCursorAnimationTL.getValue();
		view.mCursorDifference *= b;
		view.mCurrentCursor = (int)(view.mTargetCursor - view.mCursorDifference);
		view.postInvalidate();
	}
	
}
