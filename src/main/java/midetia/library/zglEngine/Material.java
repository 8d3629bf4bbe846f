/*
 * Wraps one native material object behind an int handle: the constructor asks native_creator for
 * the handle, and each public setter passes that handle and its arguments to a static native call.
 * Each color setter has a float overload and an int overload, and these go to separate native
 * entry points. The only Java-side state is the handle. finalize hands it to native_destructor
 * once and then zeroes it.
 */
package midetia.library.zglEngine;

public class Material
{
  /**
   * Integer material codes 0 to 20. They are meant to be passed to setMaterialType, which forwards
   * them unchanged, so their meaning is decided on the native side.
   */
  public final static int MATERIAL_NONE             = 0;
  public final static int MATERIAL_DEFAULT          = 1;
  public final static int MATERIAL_BRASS            = 2;
  public final static int MATERIAL_BRONZE           = 3;
  public final static int MATERIAL_POLISHED_BRONZE  = 4;
  public final static int MATERIAL_CHROME           = 5;
  public final static int MATERIAL_COPPER           = 6;
  public final static int MATERIAL_POLISHED_COPPER  = 7;
  public final static int MATERIAL_GOLD             = 8;
  public final static int MATERIAL_POLISHED_GOLD    = 9;
  public final static int MATERIAL_PEWTER           =10;
  public final static int MATERIAL_SILVER           =11;
  public final static int MATERIAL_POLISHED_SILVER  =12;
  public final static int MATERIAL_EMERALD          =13;
  public final static int MATERIAL_JADE             =14;
  public final static int MATERIAL_OBSIDIAN         =15;
  public final static int MATERIAL_PEARL            =16;
  public final static int MATERIAL_RUBY             =17;
  public final static int MATERIAL_TURQUOISE        =18;
  public final static int MATERIAL_BLACK_PLASTIC    =19;
  public final static int MATERIAL_BLACK_RUBBER     =20;
  
  /**
   * Field initializers run before the constructor body, whatever their position in the source. The
   * `= 0` on mNativeMaterial is therefore applied first, and the value returned by native_creator
   * is what remains.
   */
  protected Material()
  {
    mNativeMaterial = native_creator();
  }
  
  /**
   * Native material handle. A value of 0 means none or already released, and finalize relies on
   * that.
   */
  protected int mNativeMaterial = 0;
  
  protected native int  native_creator();
  protected native void native_destructor(int  mat);
  
  protected static native void nativeEnable(int mat, boolean on);
  
  protected static native void  nativeSetAmbientColor(int  mat, float red, float green, float blue, float alpha);
  /**
   * The int overloads reach the "2" variants of the natives. How the integer channels are scaled
   * is decided there, not in Java.
   */
  protected static native void  nativeSetAmbientColor2(int  mat, int red, int green, int blue, int alpha);
  protected static native void  nativeSetDiffuseColor(int  mat, float red, float green, float blue, float alpha);
  protected static native void  nativeSetDiffuseColor2(int  mat, int red, int green, int blue, int alpha);
  protected static native void  nativeSetSpecularColor(int mat, float red, float green, float blue, float alpha);
  protected static native void  nativeSetSpecularColor2(int mat, int red, int green, int blue, int alpha);
  protected static native void  nativeSetEmissionColor(int mat, float red, float green, float blue, float alpha);
  protected static native void  nativeSetEmissionColor2(int mat, int red, int green, int blue, int alpha);
                 
  protected static native void nativeSetShininess(int mat, float sh);
  protected static native void nativeSetMaterialType(int mat, int type);
  
  
  /**
   * Every setter passes mNativeMaterial as it currently stands. None of them checks the handle
   * before the call.
   */
  public void setAmbientColor(float r, float g, float b, float a)
  {
    nativeSetAmbientColor(mNativeMaterial, r, g, b, a);
  }
  
  public void setAmbientColor(int r, int g, int b, int a)
  {
    nativeSetAmbientColor2(mNativeMaterial, r, g, b, a);
  }
  
  public void setDiffuseColor(float r, float g, float b, float a)
  {
    nativeSetDiffuseColor(mNativeMaterial, r, g, b, a);
  }
  
  public void setDiffuseColor(int r, int g, int b, int a)
  {
    nativeSetDiffuseColor2(mNativeMaterial, r, g, b, a);
  }
  
  public void setSpecularColor(float r, float g, float b, float a)
  {
    nativeSetSpecularColor(mNativeMaterial, r, g, b, a);
  }
  
  public void setSpecularColor(int r, int g, int b, int a)
  {
    nativeSetSpecularColor2(mNativeMaterial, r, g, b, a);
  }
  
  public void setEmissionColor(float r, float g, float b, float a)
  {
    nativeSetEmissionColor(mNativeMaterial, r, g, b, a);
  }
  
  public void setEmissionColor(int r, int g, int b, int a)
  {
    nativeSetEmissionColor2(mNativeMaterial, r, g, b, a);
  }
  
  public void setShininess(float sh)
  {
    nativeSetShininess(mNativeMaterial, sh);
  }
  
  /**
   * The type is forwarded with no range check against the MATERIAL_* codes above.
   */
  public void setMaterialType(int type)
  {
    nativeSetMaterialType(mNativeMaterial, type);
  }
  
  /**
   * The non-zero guard, followed by the reset to 0, ensures native_destructor runs at most once
   * for this object.
   */
  @Override
  protected void finalize()
  {
    if (mNativeMaterial != 0)
    {
      native_destructor(mNativeMaterial);
      mNativeMaterial = 0;
    }
  }
}
