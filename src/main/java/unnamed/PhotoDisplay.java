/*
 * Holds what the photo views share: context, engine, plugin, loaded resources, a full-screen
 * background and the DisplayItemList that maps media items to their textures. The GalleryPager is
 * created on first request and reads size, engine and display items back from here. When a lookup
 * misses, the list is pruned to the items the pager reports and searched again. initViews must run
 * after construction so the background texture exists, and onSizeChanged before the pager lays
 * out, since width and height start at 0.
 */
package unnamed;

import android.content.Context;

import com.dradato.remote.share.photo.DisplayItem;
import com.dradato.remote.share.photo.DisplayItemList;
import com.dradato.remote.share.photo.MediaItem;
import com.dradato.remote.share.photo.PhotoPlugin;
import com.dradato.remote.share.photo.ShareResource;

import java.util.ArrayList;

import midetia.library.zglEngine.Engine;
import midetia.library.zglEngine.widgets.ImageView;

public class PhotoDisplay
{
  /**
   * Static, so every instance shares it; 2 until the first onSizeChanged picks it from the longer
   * side.
   */
  private static int sizeClass;
  private int width;
  private int height;
  PhotoPlugin plugin = null;
  Context context;
  Engine engine;
  ShareResource resource = null;
  private DisplayItemList items = null;
  private ArrayList<MediaItem> mediaItems = new ArrayList();
  private ImageView overlay = null;
  private ImageView background;
  private GalleryPager gallery = null;
  private boolean initialized = false;

  public PhotoDisplay(Context paramContext, Engine paramEngine, PhotoPlugin paramPhotoPlugin)
  {
    this.context = paramContext;
    this.engine = paramEngine;
    this.plugin = paramPhotoPlugin;
    this.resource = new ShareResource(paramContext);
    this.items = new DisplayItemList();
    this.background = new ImageView();
    this.background.setOffset(255);
    sizeClass = 2;
  }

  public void initViews()
  {
    this.resource.init();
    this.background.init(this.engine, this.resource.m_background_tex, 128, 128);
    this.background.setTexCoord(0.0F, 0.0F, this.resource.m_background_tex.getU(), this.resource.m_background_tex.getV());
    this.background.setOffset(255);
    this.background.setVisible(false);
  }

  /**
   * 1080 by 1920 has longer side 1920, giving 2; 1000 by 700 gives 1 and 800 by 480 gives 0.
   */
  private void updateSizeClass(int paramInt1, int paramInt2)
  {
    int i = paramInt1;
    if (paramInt1 <= paramInt2)
      i = paramInt2;
    if (i >= 1200)
      sizeClass = 2;
    else if (i >= 960)
      sizeClass = 1;
    else
      sizeClass = 0;
  }

  public void onSizeChanged(int paramInt1, int paramInt2)
  {
    this.width = paramInt1;
    this.height = paramInt2;
    // Only the first size sets sizeClass; later resizes or rotations keep it.
    if (!this.initialized)
    {
      updateSizeClass(paramInt1, paramInt2);
      this.initialized = true;
    }
    this.background.setDimension(paramInt1, paramInt2);
    this.background.locate(0.0F, 0.0F, 1000.0F);
    if (this.overlay != null)
    {
      // keep the overlay at 4:3 inside the view
      int j;
      int k;
      // For 800 by 480, 480 is not above 600, so the height 480 stays and the width becomes 640.
      if (this.height > paramInt1 * 3 / 4)
      {
        j = this.width;
        k = paramInt1 * 3 / 4;
      }
      else
      {
        k = this.height;
        j = paramInt2 * 4 / 3;
      }
      this.overlay.setDimension(j, k);
      this.overlay.locate(0.0F, 0.0F, 1000.0F);
    }
  }

  public void release()
  {
    this.resource.recycle();
    if (this.gallery != null)
      this.gallery.release();
    this.items.clearAll();
  }

  public GalleryPager getGalleryPager()
  {
    if (this.gallery == null)
      this.gallery = new GalleryPager(this);
    return this.gallery;
  }

  /**
   * A miss refreshes the list and retries once; the second result is returned as found.
   */
  public final DisplayItem getDisplayItem(MediaItem paramMediaItem)
  {
    DisplayItem localDisplayItem2 = this.items.get(paramMediaItem);
    DisplayItem localDisplayItem1 = localDisplayItem2;
    if (localDisplayItem2 == null)
    {
      refreshItems();
      localDisplayItem1 = this.items.get(paramMediaItem);
    }
    return localDisplayItem1;
  }

  public final DisplayItemList getDisplayItems()
  {
    return this.items;
  }

  /**
   * Only a loaded pager supplies items; otherwise clearExcept receives an empty list.
   */
  private void refreshItems()
  {
    this.mediaItems.clear();
    if ((this.gallery != null) && (this.gallery.isLoaded()))
      this.gallery.onItemsAdded(this.mediaItems);
    this.items.clearExcept(this.mediaItems);
  }

  public int getWidth()
  {
    return this.width;
  }

  public int getHeight()
  {
    return this.height;
  }
}
