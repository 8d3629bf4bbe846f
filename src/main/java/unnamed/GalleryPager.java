/*
 * Shows a MediaSet one item at a time as a horizontally swipeable pager, drawing at most two pages
 * through pageViews and keeping each page's fitted size in the matching ImageSlot. A drag moves
 * offset through scrollBy; startSlide then picks the target page, and updateSlide eases offset
 * there over 400 ms, commits currentIndex, trims the texture cache and preloads neighbours. Zoom
 * and pan pair a start method, which records lastUpdated and start and end values in shared
 * fields, with an update method called each frame that returns true until 250 ms have passed.
 * Updates end in layoutPages, and images that arrive later are placed by addItem.
 */
package unnamed;

import com.dradato.remote.share.photo.DisplayItem;
import com.dradato.remote.share.photo.DisplayItemList;
import com.dradato.remote.share.photo.MediaItem;
import com.dradato.remote.share.photo.MediaSet;
import com.dradato.remote.share.photo.PhotoGallery;

import java.util.ArrayList;

import midetia.library.zglEngine.Texture;
import midetia.library.zglEngine.animation.DecelerateInterpolator;
import midetia.library.zglEngine.widgets.Button;
import midetia.library.zglEngine.widgets.ImageView;

public class GalleryPager extends BaseMediaLoader
{
  private MediaSet mediaSet = null;
  /**
   * Index recorded by scrollBy on each drag step and read through getLastIndex.
   */
  private int lastIndex = -1;
  /**
   * Horizontal drag offset of the current page in pixels: positive shows the previous page to its
   * left, negative the next page to its right, and 0 the current page alone.
   */
  private int offset = 0;
  /**
   * Total distance updateSlide adds to offset, chosen by startSlide so that offset ends at 0 or at
   * one full width.
   */
  private int slideDistance = 0;
  /**
   * Start and end offsets shared by the pan and zoom animations; each start method overwrites
   * them, so only one of these animations can run at a time.
   */
  private int startX;
  private int endX;
  private int startY;
  private int endY;
  private float startScale;
  private float endScale;
  /**
   * Displacement reached on the previous slide frame, so each frame adds only the new part to
   * offset.
   */
  private int lastAnimValue = 0;
  private DecelerateInterpolator interpolator = new DecelerateInterpolator();
  private PhotoGallery gallery = null;
  private ArrayList<MediaItem> visibleItems = new ArrayList();
  /**
   * Media indices held by pageViews[0] and pageViews[1]; addItem and updateItem act only on items
   * in this range, and both equal currentIndex when offset is 0.
   */
  private int firstSlot = 0;
  private int lastSlot = -1;
  private ImageView[] pageViews;
  /**
   * Fitted page sizes, index-matched to pageViews; a height below 0 means the size must be
   * computed again.
   */
  private ImageSlot[] slots = null;
  boolean needsRefresh = false;
  /**
   * Last laid-out view size; the starting -1 makes the first layoutPages reset the slots.
   */
  int viewWidth = -1;
  int viewHeight = -1;
  /**
   * Scale at the end of the last pinch or zoom. scaleBy multiplies this rather than the live
   * scale, so a pinch factor applies to the scale the gesture began with.
   */
  private float baseScale = 1.0F;
  float scale = 1.0F;
  int offsetX = 0;
  int offsetY = 0;
  private float zoomFactor = 1.0F;
  private Button sendButton;
  private long lastTime;
  /**
   * targetIndex is where a slide is heading and becomes -1 once a slide to another page finishes.
   */
  private int currentIndex = 0;
  private int targetIndex = 0;

  public GalleryPager(PhotoDisplay paramPhotoDisplay)
  {
    super(paramPhotoDisplay);
    // The display's context must be a PhotoGallery, or this cast throws ClassCastException.
    this.gallery = ((PhotoGallery)paramPhotoDisplay.context);
    // Two views suffice because at most the current page and one neighbour are visible during a
    // drag.
    this.pageViews = new ImageView[2];
    this.pageViews[0] = new ImageView();
    this.pageViews[1] = new ImageView();
    this.pageViews[0].setID((short)12288);
    this.pageViews[1].setID((short)12288);
    this.slots = new ImageSlot[2];
    this.slots[0] = new ImageSlot(this);
    this.slots[1] = new ImageSlot(this);
    this.sendButton = new Button();
  }

  /**
   * Clears images of the current item and its up to four neighbours from the display list. loaded
   * stays false until loadCurrent.
   */
  public void clearPages()
  {
    this.pageViews[0].setVisible(false);
    this.pageViews[1].setVisible(false);
    this.gallery.clearRequest();
    rebuildVisibleItems();
    this.callback.getDisplayItems().clearImage(this.visibleItems);
    this.sendButton.setVisible(false);
    this.loaded = false;
  }

  /**
   * Appends the current item and up to two neighbours each side; PhotoDisplay.refreshItems uses
   * this list to choose which display items to keep.
   */
  @Override
  public void onItemsAdded(ArrayList<MediaItem> paramArrayList)
  {
    rebuildVisibleItems();
    paramArrayList.addAll(this.visibleItems);
  }

  /**
   * Dropping the slot sizes makes the next layout refit; zoom, pan and drag all return to the
   * unzoomed current page.
   */
  public void loadCurrent()
  {
    this.loaded = true;
    resetSlots();
    this.pageViews[0].setAlpha(255);
    this.pageViews[1].setAlpha(255);
    this.sendButton.setVisible(false);
    this.scale = 1.0F;
    this.offsetX = 0;
    this.offsetY = 0;
    this.offset = 0;
  }

  public float getScale()
  {
    return this.scale;
  }

  public void layout() { layoutPages(); }

  public int getLastIndex() { return this.lastIndex; }

  /**
   * With width 720 and offset 200, the previous item goes in page 0 at x -520 and the current item
   * in page 1 at x 200; with offset -200, the current item is page 0 at -200 and the next item
   * page 1 at 520. Only the current page gets the PhotoGallery.m_direction rotation.
   */
  public void layoutPages()
  {
    int j = this.callback.getWidth();
    int i = this.callback.getHeight();
    // Cached slot sizes are dropped when either width or height differs from the cached values.
    if ((j != this.viewWidth) || (i != this.viewHeight))
    {
      resetSlots();
      this.scale = 1.0F;
      this.offsetX = 0;
      this.offsetY = 0;
      this.viewWidth = j;
      this.viewHeight = i;
    }
    if (this.offset == 0)
    {
      this.lastSlot = this.currentIndex;
      this.firstSlot = this.currentIndex;
      layoutSlot(this.currentIndex, 0, this.offset, j, i, PhotoGallery.m_direction);
      this.pageViews[1].setVisible(false);
      return;
    }
    if (this.offset > 0)
    {
      this.firstSlot = (this.currentIndex - 1);
      this.lastSlot = this.currentIndex;
      layoutSlot(this.firstSlot, 0, this.offset - j, j, i, 0);
      layoutSlot(this.currentIndex, 1, this.offset, j, i, PhotoGallery.m_direction);
      return;
    }
    this.firstSlot = this.currentIndex;
    this.lastSlot = (this.currentIndex + 1);
    layoutSlot(this.currentIndex, 0, this.offset, j, i, PhotoGallery.m_direction);
    layoutSlot(this.currentIndex + 1, 1, this.offset + j, j, i, 0);
  }

  public void refresh()
  {
    preloadIndex(this.currentIndex);
    preloadIndex(this.currentIndex - 1);
    preloadIndex(this.currentIndex + 1);
  }

  public int getCurrentIndex()
  {
    return this.currentIndex;
  }

  public int getTargetIndex()
  {
    return this.targetIndex;
  }

  public int getCount()
  {
    if (this.mediaSet != null)
      return this.mediaSet.getChildCount();
    return 0;
  }

  /**
   * The drag delta decides the target together with offset, but the distance is measured from
   * offset alone. With width 720 and offset 300, 300 passes the 240 threshold, so above index 0
   * slideDistance is 420 and offset ends at a full width. If the sum is exactly 0, slideDistance
   * and targetIndex keep their earlier values.
   */
  public void startSlide(int paramInt, long paramLong)
  {
    this.lastUpdated = paramLong;
    int i = this.callback.getWidth();
    int j = this.offset + paramInt;
    // a drag shorter than a third of the width snaps back to the current page
    if (j > 0)
    {
      if (j < i / 3)
      {
        this.slideDistance = (-this.offset);
        this.targetIndex = this.currentIndex;
      }
      else if (this.currentIndex == 0)
      {
        // The first item has no previous page, so it snaps back as for a short drag.
        this.slideDistance = (-this.offset);
        this.targetIndex = this.currentIndex;
      }
      else
      {
        this.slideDistance = (i - this.offset);
        this.targetIndex = (this.currentIndex - 1);
      }
    }
    else if (j < 0)
    {
      if (j > -i / 3)
      {
        this.slideDistance = (-this.offset);
        this.targetIndex = this.currentIndex;
      }
      else if (this.mediaSet != null)
      {
        if (this.currentIndex == this.mediaSet.getChildCount() - 1)
        {
          // The last item has no next page, so it snaps back.
          this.slideDistance = (-this.offset);
          this.targetIndex = this.currentIndex;
        }
        else
        {
          this.slideDistance = (-i - this.offset);
          this.targetIndex = (this.currentIndex + 1);
        }
      }
    }
    // Reset so the first updateSlide frame adds the full displacement.
    this.lastAnimValue = 0;
  }

  /**
   * Must follow startSlide, which sets lastUpdated; returns true while the slide runs and false on
   * the frame that ends it.
   */
  public boolean updateSlide(long paramLong)
  {
    boolean bool = false;
    paramLong -= this.lastUpdated;
    // On finishing, a different target becomes current, the cache is trimmed and the new page plus
    // the next one in the direction of travel are preloaded. offset returns to 0 either way, so
    // rounding left by the eased steps is dropped.
    if (paramLong >= 400L)
    {
      if (this.targetIndex != this.currentIndex)
      {
        if (this.targetIndex > this.currentIndex)
        {
          this.currentIndex = this.targetIndex;
          this.targetIndex = -1;
          trimImageCache();
          preloadIndex(this.currentIndex);
          preloadIndex(this.currentIndex + 1);
          this.scale = 1.0F;
        }
        else
        {
          this.currentIndex = this.targetIndex;
          this.targetIndex = -1;
          trimImageCache();
          preloadIndex(this.currentIndex);
          preloadIndex(this.currentIndex - 1);
          this.scale = 1.0F;
        }
      }
      resetSlots();
      this.offset = 0;
      // layoutSlot reads m_direction as quarter turns, so clearing it draws the new current page
      // unrotated.
      PhotoGallery.m_degree = 0;
      PhotoGallery.m_direction = 0;
    }
    else
    {
      // If the interpolator gives 0.75 at half time and slideDistance is 420, the displacement is
      // 315 and offset grows by 315 minus the previous frame's value.
      float f = this.interpolator.getValue((float)paramLong / 400.0F);
      int i = (int)(this.slideDistance * f);
      int j = i - this.lastAnimValue;
      this.lastAnimValue = i;
      bool = true;
      this.offset += j;
    }
    layoutPages();
    return bool;
  }

  /**
   * Targets are the current pan offsets plus the given deltas; updatePan moves linearly toward
   * them over 250 ms.
   */
  public void startPan(long paramLong, int paramInt1, int paramInt2)
  {
    this.startX = this.offsetX;
    this.endX = (this.offsetX + paramInt1);
    this.startY = this.offsetY;
    this.endY = (this.offsetY + paramInt2);
    this.lastUpdated = paramLong;
  }

  public boolean updatePan(long paramLong)
  {
    boolean bool1 = true;
    paramLong -= this.lastUpdated;
    if (paramLong >= 250L)
    {
      this.offsetX = this.endX;
      this.offsetY = this.endY;
      bool1 = false;
    }
    else
    {
      float f = (float)paramLong / 250.0F;
      this.offsetX = ((int)((this.endX - this.startX) * f + this.startX));
      this.offsetY = ((int)(f * (this.endY - this.startY) + this.startY));
    }
    layoutPages();
    return bool1;
  }

  /**
   * The pan starts from 0, not the current offset, and ends at the given point times 2: a point at
   * 100, 50 ends at offsets -200, -100.
   */
  public void startZoomIn(long paramLong, int paramInt1, int paramInt2)
  {
    this.lastUpdated = paramLong;
    this.startScale = this.scale;
    this.endScale = 2.0F;
    this.startX = 0;
    this.endX = (int)(-paramInt1 * this.endScale);
    this.startY = 0;
    this.endY = (int)(-paramInt2 * this.endScale);
  }

  /**
   * Uses lastTime rather than lastUpdated, so the send-button fade can run alongside a slide, pan
   * or zoom without disturbing their timing.
   */
  public void startFadeIn(long paramLong)
  {
    this.lastTime = paramLong;
    // the icon size follows the shorter side of the view
    int k;
    if ((this.viewWidth > this.viewHeight ? this.viewHeight : this.viewWidth) > 480)
      k = 64;
    else
      k = 48;
    int i;
    int j;
    // With the share box shown, the button sits 32 pixels higher; x and the button setup are the
    // same in both branches.
    if (this.gallery.shareBoxFlag)
    {
      i = (this.viewWidth >> 1) - 48;
      j = (this.viewHeight >> 1) - 80;
      this.sendButton.init(this.callback.engine, this.callback.resource.m_send_icon_tex, k, k);
    }
    else
    {
      i = (this.viewWidth >> 1) - 48;
      j = (this.viewHeight >> 1) - 48;
      this.sendButton.init(this.callback.engine, this.callback.resource.m_send_icon_tex, k, k);
    }
    this.sendButton.setTexCoord(0.0F, 0.0F, 1.0F, 1.0F);
    this.sendButton.locate(i, j, 0.0F);
    this.sendButton.setColor(-1);
    layoutPages();
  }

  /**
   * Because endScale is 1, the end offsets are just the negated point.
   */
  public void startZoomReset(long paramLong, int paramInt1, int paramInt2)
  {
    this.lastUpdated = paramLong;
    this.startScale = this.scale;
    this.endScale = 1.0F;
    this.startX = this.offsetX;
    this.endX = ((int)(-paramInt1 * this.endScale));
    this.startY = this.offsetY;
    this.endY = ((int)(-paramInt2 * this.endScale));
  }

  /**
   * Must follow startFadeIn; after 500 ms the button is hidden and false is returned.
   */
  public boolean updateFadeIn(long paramLong)
  {
    paramLong -= this.lastTime;
    if (paramLong >= 500L)
    {
      this.sendButton.setVisible(false);
      return false;
    }
    // fade the alpha from 255 to 0 over 500 ms
    int i = (int)((1.0F - (float)paramLong / 500.0F) * 255.0F) & 0xFF;
    // The byte i goes into both the top and bottom bytes, with the middle two bytes at 0xFF; at
    // 250 ms i is 127.
    this.sendButton.setColor(i + ((i << 24) + 16711680 + 65280));
    return true;
  }

  public void startZoomOut(long paramLong)
  {
    this.lastUpdated = paramLong;
    this.startScale = this.scale;
    this.endScale = 1.0F;
    this.startX = this.offsetX;
    this.endX = 0;
    this.startY = this.offsetY;
    this.endY = 0;
  }

  /**
   * Linear over 250 ms; the last frame snaps to the end values and stores the scale in baseScale,
   * so a following pinch starts from it.
   */
  public boolean updateZoom(long paramLong)
  {
    paramLong -= this.lastUpdated;
    boolean bool = true;
    float f;
    if (paramLong >= 250L)
    {
      this.scale = this.endScale;
      this.offsetX = this.endX;
      this.offsetY = this.endY;
      this.baseScale = this.scale;
      bool = false;
    }
    else
    {
      f = (float)paramLong / 250.0F;
      this.offsetX = ((int)((this.endX - this.startX) * f + this.startX));
      this.offsetY = ((int)((this.endY - this.startY) * f + this.startY));
      this.scale = (this.startScale + (this.endScale - this.startScale) * f);
    }
    layoutPages();
    return bool;
  }

  /**
   * Only items on a laid-out page reach gallery.updateAirPlay; other items, or a missing media
   * set, give false.
   */
  public boolean updateItem(MediaItem paramMediaItem)
  {
    boolean bool = false;
    if (this.mediaSet != null)
    {
      int i = this.mediaSet.getChildren(paramMediaItem);
      if ((i >= this.firstSlot) && (i <= this.lastSlot))
        bool = this.gallery.updateAirPlay(paramMediaItem);
    }
    return bool;
  }

  /**
   * Slot sizes are cleared on each step because the item held by page 0 changes when offset
   * crosses 0, from the current item to the previous one.
   */
  public void scrollBy(int paramInt)
  {
    this.offset += paramInt;
    if (this.currentIndex != this.lastIndex)
      this.lastIndex = this.currentIndex;
    resetSlots();
    layoutPages();
  }

  public void panBy(int paramInt1, int paramInt2)
  {
    this.offsetX += paramInt1;
    this.offsetY += paramInt2;
    layoutPages();
  }

  public void release()
  {
  }

  /**
   * Neither lays out nor checks the index against the set.
   */
  public void setMediaSet(MediaSet paramMediaSet, int paramInt)
  {
    this.mediaSet = paramMediaSet;
    this.currentIndex = paramInt;
  }

  public final MediaItem getCurrentItem()
  {
    if (this.mediaSet == null)
      return null;
    return this.mediaSet.getChildren(this.currentIndex);
  }

  public final MediaItem getTargetItem()
  {
    if (this.mediaSet == null)
      return null;
    return this.mediaSet.getChildren(this.targetIndex);
  }

  /**
   * Commits the pinch result so the next scaleBy factor applies to it.
   */
  public void endScale()
  {
    this.baseScale = this.scale;
  }

  /**
   * The factor is relative to baseScale, which endScale or the end of a zoom sets. A factor of
   * exactly 1 leaves the scale alone. With baseScale 2 and factor 3 the result is 6, clamped to 4.
   */
  public void scaleBy(float paramFloat)
  {
    // the scale is kept between 0.25 and 4
    if (paramFloat < 1.0F)
    {
      // A scale already under the floor is pinned without applying the factor.
      if (this.scale < 0.25F)
      {
        this.scale = 0.25F;
      }
      else
      {
        this.scale = (this.baseScale * paramFloat);
        if (this.scale < 0.25F)
          this.scale = 0.25F;
      }
    }
    else if (paramFloat > 1.0F)
    {
      if (this.scale > 4.0F)
      {
        this.scale = 4.0F;
      }
      else
      {
        this.scale = (this.baseScale * paramFloat);
        if (this.scale > 4.0F)
          this.scale = 4.0F;
      }
    }
    layoutPages();
  }

  /**
   * Only the horizontal drag offset is dropped; pan and zoom stay.
   */
  public void clampBounds()
  {
    this.offset = 0;
  }

  public void resetMotion()
  {
    this.zoomFactor = 1.0F;
  }

  /**
   * Out-of-range indices and items whose screen image is already present are skipped, so repeated
   * calls do not request twice.
   */
  private void preloadIndex(int paramInt)
  {
    if ((this.mediaSet != null) && (paramInt >= 0) && (paramInt < this.mediaSet.getChildCount()))
    {
      MediaItem localMediaItem = this.mediaSet.getChildren(paramInt);
      if (this.callback.getDisplayItem(localMediaItem).getScreenImage().isEmpty())
        this.gallery.requestImage(localMediaItem);
    }
  }

  /**
   * Images are dropped only when the display list reports its image textures full, keeping the
   * current item and two neighbours each side.
   */
  private void trimImageCache()
  {
    DisplayItemList localDisplayItemList = this.callback.getDisplayItems();
    if (localDisplayItemList.imageTexFull())
    {
      rebuildVisibleItems();
      localDisplayItemList.clearImageExcept(this.visibleItems);
    }
  }

  /**
   * Arguments are item index, page, x position, available width and height, and quarter turns of
   * rotation. An item with width 0 is shown as a square of the smaller side and is not cached, so
   * it is refit on every layout.
   */
  private void layoutSlot(int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5, int paramInt6)
  {
    if (paramInt1 < 0)
    {
      this.pageViews[paramInt2].setVisible(false);
    }
    else if (this.mediaSet != null)
    {
      if (paramInt1 >= this.mediaSet.getChildCount())
      {
        this.pageViews[paramInt2].setVisible(false);
        return;
      }
      MediaItem localMediaItem = this.mediaSet.getChildren(paramInt1);
      DisplayItem localDisplayItem = this.callback.getDisplayItem(localMediaItem);
      if (this.slots[paramInt2].height < 0)
      {
        int j = localMediaItem.getWidth();
        int i = localMediaItem.getHeight();
        if (j == 0)
        {
          if (paramInt4 > paramInt5)
            paramInt4 = paramInt5;
          else
            paramInt5 = paramInt4;
        }
        else if ((paramInt6 == 0) || (paramInt6 == 2))
        {
          this.slots[paramInt2].fitInside(j, i, paramInt4, paramInt5);
          paramInt4 = this.slots[paramInt2].width;
          paramInt5 = this.slots[paramInt2].height;
        }
        else
        {
          // rotated by 90 or 270 degrees: fit into the swapped bounds
          this.slots[paramInt2].fitInside(j, i, paramInt5, paramInt4);
          paramInt4 = this.slots[paramInt2].width;
          paramInt5 = this.slots[paramInt2].height;
        }
      }
      else
      {
        paramInt4 = this.slots[paramInt2].width;
        paramInt5 = this.slots[paramInt2].height;
      }
      // Only the current page follows pinch and zoom; firstSlot plus the page number gives the
      // item this page holds.
      if (this.firstSlot + paramInt2 == this.currentIndex)
      {
        paramInt4 = (int)(paramInt4 * this.scale);
        paramInt5 = (int)(paramInt5 * this.scale);
      }
      Texture localTexture = localDisplayItem.getScreenImage();
      // needsRefresh makes addItem lay the pages out again once the image arrives.
      if (localTexture.isEmpty())
      {
        this.pageViews[paramInt2].setVisible(false);
        this.gallery.requestImage(localMediaItem);
        this.needsRefresh = true;
      }
      else
      {
        this.pageViews[paramInt2].init(this.callback.engine, localTexture, paramInt4, paramInt5);
        this.pageViews[paramInt2].forceUpdateDimension();
        this.pageViews[paramInt2].setTexCoord(0.0F, 0.0F, localTexture.getU(), localTexture.getV());
      }
      // Pan offsets shift both pages, the drag position only x; the rotation converts quarter
      // turns to radians, so 1 gives pi/2.
      this.pageViews[paramInt2].locate(this.offsetX + paramInt3, this.offsetY, 1000.0F);
      this.pageViews[paramInt2].rotateZ((float)(paramInt6 * 90 * 3.141592653589793D / 180.0D));
    }
  }

  /**
   * The order is current, next, previous, then two ahead and two behind, skipping indices outside
   * the set; index 0 of ten items gives items 0, 1 and 2.
   */
  private void rebuildVisibleItems()
  {
    this.visibleItems.clear();
    if (this.mediaSet != null)
    {
      // the current item and the nearby items whose images are kept
      MediaItem localMediaItem = this.mediaSet.getChildren(this.currentIndex);
      this.visibleItems.add(localMediaItem);
      int j = this.mediaSet.getChildCount();
      int i = 0;
      while (i < 2)
      {
        int k = this.currentIndex + i + 1;
        if ((k >= 0) && (k < j))
        {
          localMediaItem = this.mediaSet.getChildren(k);
          this.visibleItems.add(localMediaItem);
        }
        k = this.currentIndex - i - 1;
        if ((k >= 0) && (k < j))
        {
          localMediaItem = this.mediaSet.getChildren(k);
          this.visibleItems.add(localMediaItem);
        }
        i += 1;
      }
    }
  }

  public void resetSlots()
  {
    this.slots[0].reset();
    this.slots[1].reset();
  }

  /**
   * Called when an item's image arrives; its index minus firstSlot picks the page view, so with
   * offset 0 only the current item is accepted.
   */
  public void addItem(MediaItem paramMediaItem)
  {
    if (this.mediaSet != null)
    {
      int i = this.mediaSet.getChildren(paramMediaItem);
      if ((i >= this.firstSlot) && (i <= this.lastSlot))
      {
        Texture localTexture = this.callback.getDisplayItem(paramMediaItem).getScreenImage();
        i -= this.firstSlot;
        this.pageViews[i].setTexture(localTexture);
        this.pageViews[i].setTexCoord(0.0F, 0.0F, localTexture.getU(), localTexture.getV());
        if (this.needsRefresh)
        {
          layoutPages();
          this.needsRefresh = false;
        }
      }
    }
  }
}
