/*
 * Runnable that queues the plugin's dispatchPrimary onto the gallery GL view's event queue and
 * then asks that view to render a frame.
 */
package unnamed;

import com.dradato.remote.share.photo.PhotoGallery;

public class RefreshRunnable
  implements Runnable
{
  final PhotoGallery gallery;

  private RefreshRunnable(PhotoGallery g)
  {
    this.gallery = g;
  }

  /**
   * Public constructor whose second argument is ignored.
   */
  public RefreshRunnable(PhotoGallery g, Object unused) { this(g); }

  public void run()
  {
    PhotoGallery.getGLViewOf(this.gallery).queueEvent(new Runnable()
    {
      public void run()
      {
        RefreshRunnable.this.gallery.m_plugin.dispatchPrimary();
      }
    });
    PhotoGallery.getGLViewOf(this.gallery).requestRender();
  }
}
