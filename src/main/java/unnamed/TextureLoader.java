/*
 * Single worker thread that decodes photos into bitmaps for the gallery. Callers add items with
 * queueItem; each becomes a DecodeTask in a first-in, first-out list. pendingItems holds items
 * queued or in flight, so the same item is not decoded twice at once. All three lists are guarded
 * by lock, which the worker waits on when idle and which queueItem, clearQueue and quit notify.
 * Bitmaps travel in pooled TextureHolder objects that DecodeTask and TextureUploadTask release and
 * return to recycled.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Log;

import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.share.photo.MediaItem;
import com.dradato.remote.share.photo.PhotoGallery;
import com.dradato.remote.share.photo.util;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.util.ArrayList;

public class TextureLoader extends Thread
{
  /**
   * Pool of holders whose count reached zero; obtainHolder takes from its front.
   */
  ArrayList<TextureHolder> recycled = new ArrayList<TextureHolder>(32);
  private boolean quit = false;
  private boolean finished = false;
  Object lock = new Object();
  private ArrayList<Runnable> tasks = new ArrayList<Runnable>(64);
  ArrayList<MediaItem> pendingItems = new ArrayList<MediaItem>(64);
  final PhotoGallery gallery;

  public TextureLoader(PhotoGallery g)
  {
    this.gallery = g;
  }

  private void processQueue()
    throws InterruptedException
  {
    // Tasks are taken under the lock but run outside it, so queueItem and clearQueue are not
    // blocked while a bitmap decodes. After a wait, the loop checks quit again before taking
    // another task.
    Runnable r = null;
    while (!this.quit)
    {
      synchronized (this.lock)
      {
        if (!this.tasks.isEmpty())
          r = this.tasks.remove(0);
        else
          this.lock.wait();
      }
      if (r != null)
      {
        r.run();
        r = null;
      }
    }
  }

  public void run()
  {
    setName("TextureLoader " + getId());
    this.finished = false;
    try
    {
      processQueue();
    }
    catch (InterruptedException e)
    {
      return;
    }
    finally
    {
      // Reached after quit or an interrupt; the lists are emptied so no stale items or holders
      // remain.
      this.finished = true;
      this.pendingItems.clear();
      this.tasks.clear();
      this.recycled.clear();
    }
  }

  public void queueItem(MediaItem item)
  {
    synchronized (this.lock)
    {
      // An item already pending is ignored. It leaves pendingItems when its decode fails or its
      // holder is fully released.
      if (!this.pendingItems.contains(item))
      {
        this.tasks.add(new DecodeTask(this, item));
        this.pendingItems.add(item);
        this.lock.notifyAll();
      }
    }
  }

  public void clearQueue()
  {
    synchronized (this.lock)
    {
      // Drops tasks not yet started; a task already running still finishes and delivers its
      // bitmap.
      this.tasks.clear();
      this.pendingItems.clear();
      this.lock.notifyAll();
    }
  }

  public void quit()
  {
    // A thread that is not alive is left alone. Otherwise the worker wakes, sees quit, and leaves
    // its loop once its current task ends.
    if (isAlive())
      synchronized (this.lock)
      {
        this.quit = true;
        this.lock.notifyAll();
      }
  }

  final Bitmap decodeBitmap(MediaItem item)
  {
    String path = item.getPath();

    Bitmap bitmap = null;
    FileInputStream fin = null;
    try
    {
      BitmapFactory.Options opts = new BitmapFactory.Options();
      opts.inSampleSize = 1;
      // The first pass reads only the image size, so the sample factor is chosen before any pixels
      // are allocated.
      opts.inJustDecodeBounds = true;
      fin = new FileInputStream(path);
      FileDescriptor fd = fin.getFD();

      BitmapFactory.decodeFileDescriptor(fd, null, opts);

      if (DebugUtils.debug)
      {
        Log.d(PhotoGallery.TAG, "photo share createScreen");
      }

      // BitmapFactory reports -1 dimensions when the file cannot be decoded, and then no bitmap is
      // made.
      if ((opts.mCancel) || (opts.outHeight == -1) || (opts.outWidth == -1))
        return null;

      // Sampling aims at no more than 1920000 pixels, with 800 as the side length passed to
      // estimateSampleSize.
      int inSampleSize = computeSampleSize(opts, 800, 1920000);
      opts.inSampleSize = inSampleSize;
      opts.inJustDecodeBounds = false;
      opts.inDither = false;
      opts.inPreferredConfig = Bitmap.Config.ARGB_8888;

      bitmap = BitmapFactory.decodeFileDescriptor(fd, null, opts);

      // The orientation found for the file is stored on the item, and a non-zero angle rotates the
      // bitmap. If the rotated copy cannot be allocated, the unrotated one is kept.
      int degree = util.getOrientation(path);
      item.orientation = degree;

      if (DebugUtils.debug)
        Log.d(PhotoGallery.TAG, "photo share degree : " + degree);

      if (degree != 0)
      {
        Matrix m = new Matrix();
        m.setRotate(degree);
        try
        {
          Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, false);
          bitmap.recycle();
          bitmap = rotated;
        }
        catch (OutOfMemoryError e)
        {
          // keep the unrotated bitmap
        }
      }
      // Dimensions are recorded after rotation, so a photo turned 90 degrees reports its width and
      // height swapped.
      if (bitmap != null)
        item.updateBitmapDim(bitmap.getWidth(), bitmap.getHeight());
    }
    catch (OutOfMemoryError oom)
    {
      // A bitmap already decoded before an error is still returned; callers treat only null as
      // failure.
      oom.printStackTrace();
      System.gc();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    finally
    {
      try
      {
        if (fin != null)
          fin.close();
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
    return bitmap;
  }

  private int computeSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels)
  {
    // Values up to 8 are rounded up to a power of two and larger ones up to a multiple of 8: 3
    // becomes 4, 8 stays 8 and 15 becomes 16.
    int initialSize = estimateSampleSize(options, minSideLength, maxNumOfPixels);

    int roundedSize = 1;
    if (initialSize <= 8)
    {
      while ((roundedSize < initialSize))
      {
        roundedSize <<= 1;
      }
    }
    else
      roundedSize = (initialSize + 7) / 8 * 8;

    return roundedSize;
  }

  private int estimateSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels)
  {
    double w = options.outWidth;
    double h = options.outHeight;

    // The first factor keeps w*h/factor^2 within the pixel budget, and the second is the largest
    // whole factor that keeps both sides at least minSideLength; the larger of the two wins. For
    // 4000x3000 with 800 and 1920000, ceil(sqrt(6.25)) = 3 and min(5, 3) = 3, giving 3, which
    // computeSampleSize turns into 4. For 500x400 the two give 1 and 0, so 1.
    int initialSize = (int)Math.ceil(Math.sqrt(w * h / maxNumOfPixels));

    int roundedSize = (int)Math.min(Math.floor(w / minSideLength), Math.floor(h / minSideLength));

    return roundedSize >= initialSize ? roundedSize : initialSize;
  }

  final TextureHolder obtainHolder(MediaItem item)
  {
    synchronized (this.lock)
    {
      // A pooled holder is reused when one exists; otherwise a new one is made with no bitmap.
      if (this.recycled.size() > 0)
      {
        TextureHolder holder = this.recycled.remove(0);
        holder.setItem(item);
        return holder;
      }

      return new TextureHolder(this, item, null);
    }
  }
}
