/*
 * Queued by DecodeTask onto the gallery GL view. It uploads a holder's bitmap as the item's image
 * texture, tells the plugin the texture is ready, then drops this task's reference to the holder.
 */
package unnamed;

import com.dradato.remote.share.photo.PhotoGallery;

class TextureUploadTask
  implements Runnable
{
  final TextureLoader loader;
  private final TextureHolder holder;

  public TextureUploadTask(TextureLoader l, TextureHolder holder)
  {
    this.loader = l;
    this.holder = holder;
  }

  public void run()
  {
    PhotoGallery.getDisplayItemsOf(this.loader.gallery).updateImageTexture(this.holder.item, this.holder.bitmap);

    this.loader.gallery.m_plugin.onMediaTexPrepared(this.holder.item);

    // If the decode side has already released, this recycles the bitmap, frees the item for
    // queueing again and pools the holder.
    if (this.holder.release())
    {
      synchronized (this.loader.lock)
      {
        this.loader.pendingItems.remove(this.holder.item);
        this.holder.item = null;
        this.loader.recycled.add(this.holder);
      }
    }
  }
}
