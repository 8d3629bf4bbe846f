/*
 * Click listener that keeps a gallery reference but takes no action when clicked.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.share.photo.PhotoGallery;

public class NoOpClickListener
  implements View.OnClickListener
{
  final PhotoGallery gallery;

  public NoOpClickListener(PhotoGallery g)
  {
    this.gallery = g;
  }

  public void onClick(View v)
  {
  }
}
