/*
 * Thread that runs the gallery media provider's scanAllFiles over the given path, off the thread
 * that starts it.
 */
package unnamed;

import com.dradato.remote.share.photo.PhotoGallery;

public class MediaScanThread extends Thread
{
  final String path;
  final PhotoGallery gallery;

  public MediaScanThread(PhotoGallery g, String plist)
  {
    this.gallery = g;
    this.path = plist;
  }

  public void run()
  {
    PhotoGallery.getMediaProviderOf(this.gallery).scanAllFiles(this.path);
  }
}
