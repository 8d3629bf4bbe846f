/*
 * Click handler that turns a 5000 ms delayed post of the activity's hideActionBarRunnable on and
 * off, using isSharing as the on/off flag.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.share.photo.PhotoViewPagerActivity;

public class SlideshowToggleListener implements View.OnClickListener {
    final PhotoViewPagerActivity activity;

    public SlideshowToggleListener(PhotoViewPagerActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // With no photo list loaded, clicks do nothing.
        if (this.activity.photoPaths != null) {
            if (this.activity.isSharing) {
                // Turning it off cancels the pending post before clearing the flag.
                this.activity.handler.removeCallbacks(
                        this.activity.hideActionBarRunnable);
                this.activity.isSharing = false;
            } else {
                this.activity.handler.postDelayed(
                        this.activity.hideActionBarRunnable, 5000);
                this.activity.isSharing = true;
            }
        }
    }
}
