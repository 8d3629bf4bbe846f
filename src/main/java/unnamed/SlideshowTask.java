/*
 * Repeating runnable that advances the pager one page and reposts itself on the activity's handler
 * every 5000 ms.
 */
package unnamed;

import com.dradato.remote.share.photo.PhotoViewPagerActivity;

public class SlideshowTask implements Runnable {
    final PhotoViewPagerActivity activity;

    public SlideshowTask(PhotoViewPagerActivity activity) {
        this.activity = activity;
    }

    public void run() {
        int i = this.activity.viewPager.getCurrentItem() + 1;

        // Wrap after the last page: with 5 photos, page 4 goes back to 0.
        if (i > this.activity.photoPaths.size() - 1) {
            i = 0;
        }

        this.activity.viewPager.setCurrentItem(i);
        this.activity.handler.postDelayed(this, 5000);
    }
}
