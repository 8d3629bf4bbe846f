/*
 * Click listener that flips the gallery's slideshow mode, sets the button background to match, and
 * passes the new mode to scheduleSlideShow.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.dradato.remote.R;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.share.photo.PhotoGallery;

public class SlideShowClickListener
  implements View.OnClickListener
{
  final PhotoGallery gallery;
  final View button;

  public SlideShowClickListener(PhotoGallery g, View view)
  {
    this.gallery = g;
    this.button = view;
  }

  public void onClick(View v)
  {
    PhotoGallery.setSlideShowMode(this.gallery, !PhotoGallery.isSlideShow(this.gallery));

    if (DebugUtils.debug)
      Log.d(PhotoGallery.TAG, "mIsSlideShow : " + PhotoGallery.isSlideShow(this.gallery));

    // The _q drawable is shown while slideshow mode is on and _s while it is off.
    if (PhotoGallery.isSlideShow(this.gallery))
      this.button.setBackgroundResource(R.drawable.bt_playbutton_q);
    else {
      this.button.setBackgroundResource(R.drawable.bt_playbutton_s);
    }
    // pendingAction is set to -1000 before scheduling, on every toggle in either direction.
    this.gallery.m_plugin.pendingAction = -1000;
    this.gallery.scheduleSlideShow(PhotoGallery.isSlideShow(this.gallery));
  }
}
