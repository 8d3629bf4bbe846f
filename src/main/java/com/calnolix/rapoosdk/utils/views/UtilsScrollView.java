/*
 * Snaps scrolling to whole item steps. A ScrollView is animated to a multiple of the item height
 * in the direction it last moved, and a GridView is moved a row at a time, based on the selected
 * row and an on/off tag kept on the grid. The checkScrollY overloads run the snap at once or delay
 * it through one shared pendingTask. MyRun separately enlarges an overlay view over a target
 * view's rectangle.
 */
package com.calnolix.rapoosdk.utils.views;

import android.annotation.TargetApi;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.GridView;
import android.widget.ScrollView;

import com.calnolix.rapoosdk.utils.ValueAnimation;

import unnamed.GridScrollAnimation;
import unnamed.GridScrollRunnable;
import unnamed.ScaleAnimationListener;
import unnamed.ScrollViewAnimation;
import unnamed.ScrollViewRunnable;

public class UtilsScrollView {
	/**
	 * Tag values kept on the GridView to record whether it has been animated past its last row.
	 */
	String showTag = "on";
	String hideTag = "off";
	/**
	 * Milliseconds for both the snap animations and the delay before a deferred snap.
	 */
	int duration = 100;

	public static void scrollGridTo(UtilsScrollView utilsScrollView, GridView gridView, int expectSize) {
		utilsScrollView.smoothScrollGrid(gridView, expectSize);
	}

	/**
	 * Position from the previous snap, used to pick the direction; it starts at -1, so the first
	 * snap goes down.
	 */
	int lastScrollY = -1;

	public static void scrollViewTo(UtilsScrollView utilsScrollView, ScrollView scrollView, int expectHeight) {
		utilsScrollView.snapScrollView(scrollView, expectHeight);
	}

	private void snapScrollView(ScrollView scrollView, int expectHeight) {
		int scrollY = scrollView.getScrollY();
		int swipeY = 0;
		if (lastScrollY > scrollY) {
			// Moving up, with expectHeight 100 and scrollY 250 after 300: 250/100-1 = 1, a target
			// of 100; negative results clamp to 0.
			swipeY = (scrollY) / (expectHeight) - 1;
			swipeY = (swipeY < 0) ? 0 : swipeY;
		} else {
			// Moving down, or on the first call: scrollY 250 gives 250/100+1 = 3, a target of 300;
			// expectHeight must be positive.
			swipeY = (scrollY) / (expectHeight) + 1;
		}

		swipeY = swipeY * (expectHeight);

		// On an exact step boundary no animation starts, but lastScrollY is still updated.
		if (scrollY % expectHeight != 0) {
			scrollView.clearAnimation();
			scrollView.startAnimation(createScrollAnimation(scrollView, scrollY, swipeY));
		}
		lastScrollY = scrollY;
	}

	@TargetApi(11)
	private void smoothScrollGrid(GridView gridView, int expectRow) {
		int itemCount = gridView.getCount();
		// Runs only when the grid holds more items than expectRow; the first visible child
		// supplies the row height.
		if (itemCount > expectRow) {
			View itemView = gridView.getChildAt(0);
			int maxPosittion = itemCount - 1;
			int selectedPosttion = gridView.getSelectedItemPosition();
			int firstItemPosition = gridView.getFirstVisiblePosition();
			int lastItemPosition = gridView.getLastVisiblePosition();
			int columnCount = gridView.getNumColumns();
			// 1-based row of the selection among the visible rows: selection 7, first visible 4
			// and 3 columns give ceil(4/3) = 2.
			int selectedRow = (int) Math.ceil((selectedPosttion - firstItemPosition + 1) / (float) columnCount);
			int expectHeight = itemView.getHeight();
			int windowHeight = itemView.getTop() + expectHeight;
			int top = gridView.getScrollY();
			boolean isShown = showTag.equals(gridView.getTag());

			// A first child not flush with the top counts as out of range, and so does a selection
			// beyond expectRow rows.
			boolean outRange = itemView.getTop() == 0 ? false : true;
			if (selectedRow > expectRow)
				outRange = true;

			// While the grid is tagged as shown, only a selection in the first visible row scrolls
			// it back.
			if (isShown) {
				if (selectedRow == 1) {
					windowHeight = itemView.getTop();
					outRange = true;
				} else
					outRange = false;
			}

			if (outRange) {
				gridView.clearAnimation();
				// A flush first row scrolls by one row height; otherwise the next row is aligned
				// to the top.
				if (itemView.getTop() == 0) {
					gridView.smoothScrollBy(windowHeight, duration);
				} else {
					gridView.smoothScrollToPositionFromTop(firstItemPosition + columnCount, 0);
				}

				// A selection past expectRow at the end of the list animates the grid one row and
				// tags it shown; a later trigger while shown animates it back to 0 and tags it
				// hidden.
				if (selectedRow > expectRow && lastItemPosition == maxPosittion && !isShown) {

					gridView.startAnimation(createGridAnimation(gridView, top, windowHeight));
					gridView.setTag(showTag);
				} else if (isShown) {
					gridView.startAnimation(createGridAnimation(gridView, top, 0));
					gridView.setTag(hideTag);
				}
			}
		}
	}

	private ValueAnimation<Integer> createScrollAnimation(ScrollView targetView, int start, int end) {
		ValueAnimation<Integer> propertyAnimation = new ScrollViewAnimation(this, targetView);
		propertyAnimation.setDuration(duration);
		propertyAnimation.setValues(start, end);
		return propertyAnimation;
	}

	private ValueAnimation<Integer> createGridAnimation(GridView targetView, int start, int end) {
		ValueAnimation<Integer> propertyAnimation = new GridScrollAnimation(this, targetView);
		propertyAnimation.setDuration(duration);
		propertyAnimation.setValues(start, end);
		return propertyAnimation;
	}

	/**
	 * One pending snap shared by both checkScrollY overloads, so a new request of either kind
	 * cancels the previous one.
	 */
	public Runnable pendingTask;

	public void checkScrollY(GridView gridView, int expectRow, boolean immediate) {
		if (gridView == null)
			return;
		synchronized (gridView) {

			if (pendingTask != null) {
				gridView.removeCallbacks(pendingTask);
				pendingTask = null;
			}
			// Each deferred call removes the earlier task and posts again, so a burst of calls
			// runs one snap, duration ms after the last call.
			if (!immediate) {
				pendingTask = new GridScrollRunnable(this, gridView, expectRow);
				gridView.postDelayed(pendingTask, duration);
			} else {
				smoothScrollGrid(gridView, expectRow);
			}

		}
	}

	public void checkScrollY(ScrollView scrollView, int expectHeight, boolean immediate) {
		// Rejecting non-positive heights keeps snapScrollView from dividing by zero.
		if (scrollView == null || expectHeight <= 0)
			return;
		synchronized (scrollView) {
			if (pendingTask != null) {
				scrollView.removeCallbacks(pendingTask);
				pendingTask = null;
			}
			if (!immediate) {
				pendingTask = new ScrollViewRunnable(this, scrollView, expectHeight);
				scrollView.postDelayed(pendingTask, duration);
			} else {
				snapScrollView(scrollView, expectHeight);
			}
		}
	}

	/**
	 * Runnable that sizes an overlay view to 1.1 times a target's rectangle and animates it up
	 * from the target's own size; start posts it, and run either scales or stops it.
	 */
	public static class MyRun implements Runnable {
		public Rect viewRect;
		public View view;
		private String image;
		/**
		 * Non-zero means scrolling, so start and scaleItem stop the effect instead of scaling.
		 */
		public int scrollState = 0;
		public boolean stopped;
		public boolean stopRequested;
		public static View peekVideoItem(MyRun myRun) {
			return myRun.videoItem;
		}

		public void setImage(String image) {
			// Null becomes an empty string, which passes scaleItem's image check; clear sets the
			// field back to null.
			if (image == null)
				this.image = "";
			else
				this.image = image;
		}

		public String getImage() {
			return image;
		}

		public void setVideoItemBigger(View videoItem, int videoItemBiggerWidth, int videoItemBiggerHeight) {
			this.videoItem = videoItem;
			this.videoItemWidth = videoItemBiggerWidth;
			this.videoItemHeight = videoItemBiggerHeight;
		}

		public View getVideoItemBigger() {
			return videoItem;
		}

		public int getVideoItemBiggerWidth() {
			return videoItemWidth;
		}

		public int getVideoItemBiggerHeight() {
			return videoItemHeight;
		}

		private View videoItem;
		private int videoItemWidth, videoItemHeight;

		@Override
		public void run() {
			if (stopRequested) {
				stopScale();
			} else {
				scaleItem();
			}
		}

		public void clear() {
			view = null;
			image = null;
			videoItem = null;
		}

		/**
		 * stopped stays set until start, so a run that was already posted stops instead of
		 * scaling.
		 */
		public void stopScale() {
			this.stopped = true;
			if (videoItem != null) {
				videoItem.removeCallbacks(this);
				restoreItem();
				videoItem.setVisibility(View.INVISIBLE);
			}
		}

		private void restoreItem() {
			if (videoItem != null) {
				Animation animation = videoItem.getAnimation();
				if(animation != null) {
					animation.cancel();
				}
				videoItem.setAnimation(null);
				videoItem.setVisibility(View.INVISIBLE);
				stopRequested = false;
			}
		}

		public void scaleItem() {
			if (image == null || videoItem == null || view == null)
				return;
			if (scrollState != 0 || stopped) {
				stopScale();
				return;
			}

			View myview = view;
			if (myview == null)
				return;
			videoItem.setVisibility(View.INVISIBLE);
			restoreItem();
			Rect r = viewRect;
			// A preset viewRect is used if there is one; otherwise the target's visible rectangle
			// on screen is used.
			if (r == null) {
				r = new Rect();
				myview.getGlobalVisibleRect(r);
			}
			float scaleFactor = 1.1f;
			float f = 1 / scaleFactor;
			ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) videoItem.getLayoutParams();
			// Worked example: a 200x100 rect centred at (300,200) gives 220x110 with margins 190
			// and 145, so the centre stays put. The layout params must be MarginLayoutParams.
			layoutParams.width = (int) (r.width() * scaleFactor);
			layoutParams.height = (int) (r.height() * scaleFactor);
			layoutParams.leftMargin = r.centerX() - layoutParams.width / 2;
			layoutParams.topMargin = r.centerY() - layoutParams.height / 2;
			videoItem.setLayoutParams(layoutParams);
			// Starts at 1/1.1 of the enlarged size, which is about the target's size, and grows
			// about its centre over 300 ms.
			ScaleAnimation scaleAnimation = new ScaleAnimation(f, 1, f, 1, Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f);
			scaleAnimation.setDuration(300);
			scaleAnimation.setAnimationListener(new ScaleAnimationListener(this));
			videoItem.setAnimation(scaleAnimation);
			videoItem.startAnimation(scaleAnimation);

		}

		public void start() {
			stopped = false;
			if (videoItem != null) {
				if (scrollState != 0) {
					stopScale();
				} else {
					// Removing any earlier posting first keeps at most one copy of this runnable
					// queued on the overlay.
					videoItem.removeCallbacks(this);
					videoItem.postDelayed(this, 100);
				}
			}
		}
	}
}
