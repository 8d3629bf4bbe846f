/*
 * Click listener that closes the gallery by calling finish on the PhotoGallery it was built with.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.share.photo.PhotoGallery;

public class CloseClickListener
  implements View.OnClickListener
{
  final PhotoGallery gallery;

  public CloseClickListener(PhotoGallery g)
  {
    this.gallery = g;
  }

  public void onClick(View v)
  {
    this.gallery.finish();
  }
}
