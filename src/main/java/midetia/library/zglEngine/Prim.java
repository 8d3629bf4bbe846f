/*
 * Java face of a native drawable primitive, addressed by an int handle created at field
 * initialization. Every setter and transform passes that handle to an instance native method.
 * setTexture and setSortOffset adjust their argument before forwarding. recycle and finalize both
 * destroy the handle once and zero it, and getNative exposes the raw handle to other classes.
 */
package midetia.library.zglEngine;

public class Prim
{
  /**
   * Codes passed through setBlendType.
   */
  public final static int BLEND_OFF   = 0;
  public final static int BLEND_HALF  = 1;
  public final static int BLEND_ADD   = 2;
  
  /**
   * Values 1, 2 and 4 occupy distinct single bits. No method in this class takes them.
   */
  public final static int MESH_TEXTURE    = 1;
  public final static int MESH_WIREFRAME  = 2;
  public final static int MESH_POINTS     = 4;
  
  /**
   * Created as soon as the object is constructed, before any subclass constructor body runs.
   */
  protected int mNativePrim = native_creator();

  protected native int native_creator();
  protected native void native_destructor(int prim);

  protected native void nativeSetVisible(int prim, boolean vsb);
  protected native void nativeSetAlpha(int prim, int alpha);
  protected native void nativeSetColor(int prim, int color);
  /**
   * Java bytes are signed, so a channel value of 255 arrives here as (byte)255, which is -1.
   */
  protected native void nativeSetColor4(int prim, byte red, byte green, byte blue, byte alpha);
  protected native void nativeSetTexture(int prim, int texture);
  protected native void nativeSetBlendType(int prim, int type);
  protected native void nativeSetSortOffse(int prim, int offset);
  
  protected native int  nativeGetSortValue(int prim);
  
  protected native void nativeLocate(int prim, float x, float y, float z);
  protected native void nativeMove(int prim, float dx, float dy, float dz);
  protected native void nativeRotateX(int prim, float angle);
  protected native void nativeRotateY(int prim, float angle);
  protected native void nativeRotateZ(int prim, float angle);


  @Override
  protected void finalize()
  {
    if (mNativePrim != 0)
    {
      native_destructor(mNativePrim);
      mNativePrim = 0;
    }
  }

  /**
   * After this call, methods pass a handle of 0. A later finalize skips the destructor.
   */
  public void recycle()
  {
    if (mNativePrim != 0)
    {
      native_destructor(mNativePrim);
      mNativePrim = 0;
    }
  }

  public int getNative()
  {
    return mNativePrim;
  }
  
  public void setVisible(boolean vsb)
  {
    nativeSetVisible(mNativePrim, vsb);
  }

  public void setAlpha(int alpha)
  {
    nativeSetAlpha(mNativePrim, alpha);
  }

  public void setColor(int color)
  {
    nativeSetColor(mNativePrim, color);
  }
  
  public void setColor(byte red, byte green, byte blue, byte alpha)
  {
    nativeSetColor4(mNativePrim, red, green, blue, alpha);
  }

  /**
   * A null texture is sent as handle 0. Otherwise the texture's own native handle is passed.
   */
  public void setTexture(Texture texture)
  {
    if(texture==null)
      nativeSetTexture(mNativePrim, 0);
    else
      nativeSetTexture(mNativePrim, texture.getNative());
  }

  public void setBlendType(int type)
  {
    nativeSetBlendType(mNativePrim, type);
  }

  /**
   * Clamps the offset to the signed byte range -128..127. For example, 200 becomes 127, -300
   * becomes -128, and 5 stays 5.
   */
  public void setSortOffset(int offset)
  {
    int val = offset>127?127:offset;
    val = val<-128?-128:val;
    nativeSetSortOffse(mNativePrim, val);
  }
  
  public int getSortValue()
  {
    return nativeGetSortValue(mNativePrim);
  }
  
  public void  locate(float x, float y, float z)
  {
    nativeLocate(mNativePrim, x, y, z);
  }

  public void  move(float dx, float dy, float dz)
  {
    nativeMove(mNativePrim, dx, dy, dz);
  }
  
  public void rotateX(float angle)
  {
    nativeRotateX(mNativePrim,angle);
  }
  
  public void rotateY(float angle)
  {
    nativeRotateY(mNativePrim,angle);
  }
  
  public void rotateZ(float angle)
  {
    nativeRotateZ(mNativePrim,angle);
  }
}
