/*
 * Handler holding a gallery reference; handleMessage takes no action for any message, whatever its
 * what value.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.dradato.remote.share.photo.PhotoGallery;

public class PhotoGalleryHandler extends Handler
{
  final PhotoGallery gallery;

  public PhotoGalleryHandler(PhotoGallery g)
  {
    this.gallery = g;
  }

  public void handleMessage(Message msg)
  {
    if (msg.what != 1);
  }
}
