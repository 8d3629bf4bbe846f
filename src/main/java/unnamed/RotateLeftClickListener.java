/*
 * Click handler that rotates the current pager page 90 degrees to the left. The angle is kept in
 * the activity's currentIndex field, so it carries over between clicks and is reset by the page
 * listener.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.share.photo.PhotoViewPagerActivity;

import uk.co.senab.photoview.PhotoView;

public class RotateLeftClickListener implements View.OnClickListener {

    final PhotoViewPagerActivity activity;

    public RotateLeftClickListener(PhotoViewPagerActivity activity) {
        this.activity = activity;
    }

    /**
     * Angle cycles 0, 270, 180, 90, 0. It is applied only when the current page's view exists.
     */
    public void onClick(View view) {
        // The page is found by the Integer position tag the adapter sets; a page not yet created
        // returns null, and the click then does nothing.
        PhotoView photoView = (PhotoView) this.activity.viewPager.findViewWithTag(
                this.activity.viewPager.getCurrentItem());

        if (photoView != null) {
            this.activity.currentIndex = this.activity.currentIndex - 90;

            // Wrap around: 0 - 90 = -90 becomes 270.
            if (this.activity.currentIndex < 0) {
                this.activity.currentIndex = 270;
            }

            photoView.setPhotoViewRotation(this.activity.currentIndex);
        }
    }
}
