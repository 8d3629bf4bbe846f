/*
 * Page listener that keeps the activity's "n/total" label current, so page 2 of 8 shows "3/8", and
 * resets the shared rotation angle held in currentIndex to 0 on every page change.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.dradato.remote.share.photo.PhotoViewPagerActivity;

public class PageIndicatorListener implements ViewPager.OnPageChangeListener {
    final PhotoViewPagerActivity activity;

    public PageIndicatorListener(PhotoViewPagerActivity activity) {
        this.activity = activity;
    }

    public void onPageScrolled(int i, float v, int i1) {
    }

    public void onPageSelected(int i) {
        this.activity.pageIndicator.setText(
                (i + 1) + "/" + this.activity.photoPaths.size());
        // The rotate listeners step this value, so the next rotation click starts again from 0.
        this.activity.currentIndex = 0;
    }

    public void onPageScrollStateChanged(int i) {
    }
}
