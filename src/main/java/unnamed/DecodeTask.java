/*
 * Background job queued by TextureLoader that decodes one media item into a TextureHolder and
 * hands the bitmap to the GL view for upload. When the item has a display entry, it also sends a
 * JPEG copy of the bitmap to that entry's screen buffer.
 */
package unnamed;

import android.graphics.Bitmap;

import com.dradato.remote.share.photo.DisplayItem;
import com.dradato.remote.share.photo.MediaItem;
import com.dradato.remote.share.photo.PhotoGallery;

import java.io.ByteArrayOutputStream;

class DecodeTask
  implements Runnable
{
  final TextureLoader loader;
  private final MediaItem mediaItem;

  public DecodeTask(TextureLoader l, MediaItem item)
  {
    this.loader = l;
    this.mediaItem = item;
  }

  public void run()
  {
    TextureHolder holder = this.loader.obtainHolder(this.mediaItem);

    Bitmap bitmap = this.loader.decodeBitmap(this.mediaItem);

    if (bitmap != null)
    {
      holder.setBitmap(bitmap);

      // The upload runs on the view's queue while this thread keeps its own reference. The holder
      // starts with a count of two, so the bitmap is not recycled before the compression below
      // finishes.
      PhotoGallery.getGLViewOf(this.loader.gallery).queueEvent(new TextureUploadTask(this.loader, holder));

      DisplayItem display = PhotoGallery.getDisplayItemsOf(this.loader.gallery) == null ? null : PhotoGallery.getDisplayItemsOf(this.loader.gallery).get(this.mediaItem);

      if (display != null)
        try
        {
          ByteArrayOutputStream out = new ByteArrayOutputStream();
          // Out-of-memory or other failures here only skip the screen buffer update and the plugin
          // notice; the texture upload is unaffected.
          holder.bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
          display.updateScreenBuffer(out.toByteArray());

          this.loader.gallery.m_plugin.onImageBufferPrepared(this.mediaItem);
        }
        catch (OutOfMemoryError oom)
        {
        }
        catch (Exception e)
        {
        }
      // The second of the two releases recycles the bitmap, removes the item from pendingItems so
      // it can be queued again, and returns the holder to the pool.
      if (holder.release())
      {
        synchronized (this.loader.lock)
        {
          this.loader.pendingItems.remove(holder.item);
          holder.item = null;
          this.loader.recycled.add(holder);
        }
      }
    }
    else
    {
      // A failed decode still removes the item from pendingItems, so a later queueItem call can
      // retry it.
      synchronized (this.loader.lock)
      {
        this.loader.pendingItems.remove(this.mediaItem);
      }
    }
  }
}
