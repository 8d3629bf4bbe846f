/*
 * Click listener that calls the gallery's rotateRight on each click.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.share.photo.PhotoGallery;

public class RotateClickListener
  implements View.OnClickListener
{
  final PhotoGallery gallery;

  public RotateClickListener(PhotoGallery g)
  {
    this.gallery = g;
  }

  public void onClick(View v)
  {
    this.gallery.rotateRight();
  }
}
