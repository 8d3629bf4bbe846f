/*
 * Renders a nine-patch drawable resource into an ARGB_8888 bitmap of a requested size, uploads it
 * through the parent Texture.makeTexture, and then recycles the bitmap. Both public makeTexture
 * overrides are empty, so only the makeNinePatchTexture methods ever feed pixels to the native
 * texture. The context, the resource id and the target size are stored at construction, and no
 * pixels exist until one of the make methods is called.
 */
package midetia.library.zglEngine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;

public final class NinepatchTexture extends Texture
{
  protected Context      mContext;
  protected int          mResId;

  /**
   * Only records its arguments. The bitmap is built and uploaded later, by makeNinePatchTexture.
   */
  public NinepatchTexture(Context rContext, int resId, int desireWidth, int desireHeight)
  {
    mContext = rContext;
    mResId = resId;
    mWidth = desireWidth;
    mHeight = desireHeight;
  }

  public void makeNinePatchTexture()
  {
    // Uses the size stored by the constructor or by the last sized call.
    Bitmap img = get_ninepatch(mResId, mWidth, mHeight, mContext);
    super.makeTexture(img);
    img.recycle();
  }
  /**
   * Replaces the stored size first. It then lets the drawable from Resources.getDrawable stretch
   * itself to the full canvas, so a 100x40 request yields a 100x40 texture.
   */
  public void makeNinePatchTexture(int desireWidth, int desireHeight)
  {
    mWidth = desireWidth;
    mHeight = desireHeight;
    Bitmap nBitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
    Drawable testNineDrawable = mContext.getResources().getDrawable(mResId);
    Canvas testCanvas = new Canvas(nBitmap);
    testNineDrawable.setBounds(0, 0, testCanvas.getWidth(), testCanvas.getHeight());
    testNineDrawable.draw(testCanvas);

    // `super.` is required because this class's own makeTexture(Bitmap) does nothing.
    super.makeTexture(nBitmap);
    nBitmap.recycle();
  }

  @Override
  public void     makeTexture(Bitmap nBitmap)
  { }
  @Override
  public void     makeTexture(Image colorImage)
  { }

  /**
   * Decodes the resource, builds a NinePatchDrawable from its chunk with empty padding, and draws
   * it stretched to newWidth x newHeight. The decoded source is recycled, and the caller owns the
   * returned bitmap.
   */
  public static Bitmap get_ninepatch(int id, int newWidth, int newHeight, Context mContext)
  {
    Bitmap img = BitmapFactory.decodeResource(mContext.getResources(), id);
    byte[] chunk = img.getNinePatchChunk();
    NinePatchDrawable npd = new NinePatchDrawable(img, chunk, new Rect(),null);
    npd.setBounds(0, 0, newWidth, newHeight);
    Bitmap bmp = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bmp);
    npd.draw(canvas);
    img.recycle();
    return bmp;
  }

}
