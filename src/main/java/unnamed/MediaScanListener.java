/*
 * Scan callback that adds files found on disk to the gallery's media set; a null path instead
 * triggers refreshQueued on the plugin.
 */
package unnamed;

import com.oosictech.library.mediaprovider.MediaListener;
import com.dradato.remote.share.photo.PhotoGallery;

import java.io.File;

public class MediaScanListener extends MediaListener
{
  final PhotoGallery gallery;

  private MediaScanListener(PhotoGallery g)
  {
    this.gallery = g;
  }

  /**
   * Public constructor whose second argument is ignored; it only forwards to the private one.
   */
  public MediaScanListener(PhotoGallery g, Object unused) { this(g); }

  public void clearItems()
  {
    // Does nothing while the gallery has no media set.
    if (PhotoGallery.getMediaSetOf(this.gallery) == null)
      return;

    PhotoGallery.getMediaSetOf(this.gallery).removeAllItems();
  }

  public void onFileFound(String filePath)
  {
    if (filePath == null)
    {
      this.gallery.m_plugin.refreshQueued();
    }
    else
    {
      // A missing file reports length 0 and so fails the size test; each kept file is added with
      // its path and last-modified time.
      File f = new File(filePath);

      // only files larger than 100 KB are added
      if ((f.length() <= 102400L) || (PhotoGallery.getMediaSetOf(this.gallery) == null))
        return;

      PhotoGallery.getMediaSetOf(this.gallery).addChild(filePath, f.lastModified());
    }
  }
}
