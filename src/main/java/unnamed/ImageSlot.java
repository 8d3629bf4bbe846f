/*
 * Stores the fitted display size of one pager page and the source size it came from; -1 in every
 * field means not yet fitted, which GalleryPager tests through height.
 */
package unnamed;

class ImageSlot
{
  public int height;
  final GalleryPager owner;
  public int sourceHeight;
  public int sourceWidth;
  public int width;

  public ImageSlot(GalleryPager paramGalleryPager)
  {
    this.owner = paramGalleryPager;
    this.width = -1;
    this.height = -1;
    this.sourceWidth = -1;
    this.sourceHeight = -1;
  }

  public void reset()
  {
    this.width = -1;
    this.height = -1;
    this.sourceWidth = -1;
    this.sourceHeight = -1;
  }

  /**
   * Compares aspect ratios by cross-multiplying integers: a relatively wider source fills the
   * target width, otherwise the height, and the other side scales by integer division; 4000 by
   * 3000 into 720 by 1280 gives 720 by 540.
   */
  public void fitInside(int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    this.sourceWidth = paramInt1;
    this.sourceHeight = paramInt2;
    if (this.sourceWidth * paramInt4 > this.sourceHeight * paramInt3)
    {
      this.width = paramInt3;
      this.height = (this.sourceHeight * paramInt3 / this.sourceWidth);
      return;
    }
    this.height = paramInt4;
    this.width = (this.sourceWidth * paramInt4 / this.sourceHeight);
  }
}
