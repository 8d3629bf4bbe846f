/*
 * Java owner of a native texture handle. The handle is created at field initialization and
 * released by recycle or finalize, whichever runs first. Pixel data reaches the native side
 * through the makeTexture overloads (Bitmap, Bitmap with mip index, Image) and through
 * makeAntialiasTexture. Width and height are cached in fields that setDimension writes and the
 * getters refresh from native. The handle stays package-visible so WidgetGroup can read it
 * directly.
 */
package midetia.library.zglEngine;

import android.graphics.Bitmap;

public class Texture
{
  /**
   * Package-private, so WidgetGroup can read mNativeTexture directly. That value is the same one
   * getNative returns.
   */
  int     mNativeTexture = native_creator();
  
  /**
   * Cached size. Subclasses such as NinepatchTexture set it directly. getWidth and getHeight
   * overwrite it with the native values.
   */
  protected int     mWidth;
  protected int     mHeight;
  
  protected native int      native_creator();
  protected native void     native_destructor(int texture);
  
  protected static native void     nativeEmpty(int texture);
  protected static native void     nativeClear(int texture);
  protected static native int      nativeGetTexID(int texture);
  protected static native int      nativeGetWidth(int texture);
  protected static native int      nativegetHeight(int texture);
  protected static native float    nativeGetU(int texture);
  protected static native float    nativeGetV(int texture);
  
  protected static native void     nativeSetDimension(int texture, int width, int height);
  protected static native void     nativeSetUV(int texture, float  u, float v);
  protected static native void     nativeBmpMakeTexture(int texture, Bitmap rBitmap);
  protected static native void     nativeBmpMakeTexture2(int texture, Bitmap rBitmap, int mipIndex);
  protected static native void     nativeBmpMakeTexture3(int texture, Bitmap rBitmap);
  protected static native void     nativeMakeImageTexture(int texture, int image);
  
  public void clear()
  {
    nativeClear(mNativeTexture);
  }

  public void empty()
  {
    nativeEmpty(mNativeTexture);
  }
  
  /**
   * Treats a native texture ID of 0 as "no texture uploaded".
   */
  public boolean isEmpty()
  {
    return nativeGetTexID(mNativeTexture)==0;
  }

  public int getNative()
  {
    return mNativeTexture;
  }

  public int getTextureID()
  {
    return nativeGetTexID(mNativeTexture);
  }

  /**
   * Re-reads the width from native on each call, so the cache follows the native state and not the
   * last setDimension.
   */
  public int getWidth()
  {
    mWidth = nativeGetWidth(mNativeTexture);
    return mWidth;
  }

  public int getHeight()
  {
    mHeight = nativegetHeight(mNativeTexture);
    return mHeight;
  }

  public float getU()
  {
    return nativeGetU(mNativeTexture);
  }

  public float getV()
  {
    return nativeGetV(mNativeTexture);
  }

  /**
   * Stores the size in Java first, then forwards the same values to native.
   */
  public void setDimension(int desireWidth, int desireHeight)
  {
    mWidth  = desireWidth;
    mHeight = desireHeight;
    nativeSetDimension(mNativeTexture, desireWidth, desireHeight);
  }
  public void setUV(float u, float v)
  {
    nativeSetUV(mNativeTexture, u, v);
  }

  public void makeTexture(Bitmap rBitmap)
  {
    nativeBmpMakeTexture(mNativeTexture, rBitmap);
  }
  
  /**
   * Reads colorImage.mNativeImage directly, so a null image throws NullPointerException before any
   * native call.
   */
  public void makeTexture(Image colorImage)
  {
    nativeMakeImageTexture(mNativeTexture, colorImage.mNativeImage);
  }

  public void makeTexture(Bitmap rBitmap, int mipIndex)
  {
    nativeBmpMakeTexture2(mNativeTexture, rBitmap, mipIndex);
  }
  /**
   * Uses a separate native upload path, nativeBmpMakeTexture3, for the same bitmap argument.
   */
  public void makeAntialiasTexture(Bitmap rBitmap)
  {
    nativeBmpMakeTexture3(mNativeTexture, rBitmap);
  }

  
  /**
   * Zeroing the handle keeps finalize from destroying it a second time.
   */
  public void recycle()
  {
    if(mNativeTexture != 0)
    {
      native_destructor(mNativeTexture);
      mNativeTexture = 0;
    }
  }
  
  @Override
  protected void finalize()
  {
    if(mNativeTexture != 0)
    {
      native_destructor(mNativeTexture);
      mNativeTexture = 0;
    }
  }
}
