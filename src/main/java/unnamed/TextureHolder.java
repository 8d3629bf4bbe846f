/*
 * Reference-counted pairing of a media item and its decoded bitmap, shared by a DecodeTask and the
 * TextureUploadTask it queues.
 */
package unnamed;

import android.graphics.Bitmap;

import com.dradato.remote.share.photo.MediaItem;

class TextureHolder
{
  final TextureLoader loader;
  MediaItem item = null;
  Bitmap bitmap = null;
  private int refCount;

  public TextureHolder(TextureLoader l, MediaItem item, Bitmap tex)
  {
    this.loader = l;
    this.item = item;
    this.bitmap = tex;
    // The count starts at two, one for each of those tasks. The second release recycles the bitmap
    // and returns true so the caller can put the holder back in the loader's pool.
    this.refCount = 2;
  }

  public boolean release()
  {
    this.refCount -= 1;

    if (this.refCount == 0)
    {
      if (this.bitmap != null)
      {
        this.bitmap.recycle();
        this.bitmap = null;
      }

      return true;
    }

    return false;
  }

  public void setItem(MediaItem item)
  {
    this.item = item;
    // Reusing a pooled holder resets the count to two for its new item.
    this.refCount = 2;
  }

  public void setBitmap(Bitmap bitmap)
  {
    this.bitmap = bitmap;
  }
}
