/*
 * Container widget that holds child widgets on the native side. Children are addressed either by
 * their native handle or by an integer position, where. init binds the group to an engine, an
 * optional texture and a size. insert, append, add and the widget-based setChildPosition all skip
 * null widgets without any call. Every other method forwards the group handle straight to its
 * native counterpart.
 */
package midetia.library.zglEngine;

public class WidgetGroup extends Widget
{
  @Override
  protected native int native_creator();
  @Override
  protected native void native_destructor(int wg);
  
  protected native void  nativeInit(int wg,int rEngine,int rTexture,int gWidth,int gHeight);
  protected native void  nativeSetDimension(int wg, int width, int height);
  @Override
  protected native void  nativeSetTexture(int wg, int texture);
  protected native void  nativeSetTexCoord(int wg, float u0, float v0, float u1, float v1);
  @Override
  protected native void  nativeSetColor(int wg, int c);
  protected native void  nativeLocateGroupItems(int wg);
  protected native void  nativeInsert(int wg, int widget, float x, float y, float z);
  protected native void  nativeAppend(int wg, int widget, float x, float y, float z);
  protected native void  nativesetChildPosition2(int wg, int widget, float x, float y, float z);
  
  protected native void  nativeAdd(int wg, int where, int widget, float x, float y, float z);
  
  protected native void  nativeSetChildPosition(int wg, int where, float x, float y, float z);
  
  protected native void  nativeDrop(int wg, int where);
  protected native void  nativeDropAll(int wg);
  protected native int   nativeGetCount(int wg);
  
  /**
   * A null texture is sent as 0, but engine.getNative() is called unconditionally, so a null
   * engine throws.
   */
  public void init(Engine engine, Texture texture, int width, int height)
  {
    nativeInit(mNativeWidget,
               engine.getNative(),
               texture==null?0:texture.mNativeTexture,
               width,
               height);
  }
  
  public void setDimension(int width, int height)
  {
    nativeSetDimension(mNativeWidget, width, height);
  }
  
  /**
   * Reads mNativeTexture directly. nativeSetTexture is overridden here, so the inherited path
   * reaches the same native method too.
   */
  @Override
  public void setTexture(Texture texture)
  {
    nativeSetTexture(mNativeWidget, texture==null?0:texture.mNativeTexture);
  }
  
  public void setTexCoord(float u0, float v0, float u1, float v1)
  {
    nativeSetTexCoord(mNativeWidget, u0, v0, u1, v1);
  }
  
  @Override
  public void setColor(int c)
  {
    nativeSetColor(mNativeWidget, c);
  }
  
  /**
   * A null widget is ignored silently, and nothing reaches native.
   */
  public void insert(Widget wg, float x, float y, float z)
  {
    if (wg != null)
    {
      nativeInsert(mNativeWidget, wg.mNativeWidget, x, y, z);
    }
  }
  
  public void append(Widget wg, float x, float y, float z)
  {
    if (wg != null)
    {
      nativeAppend(mNativeWidget, wg.mNativeWidget, x, y, z);
    }
  }
  
  /**
   * Places the child at the position where. Only the widget is null-checked, and where is passed
   * unchanged.
   */
  public void add(int where, Widget wg, float x, float y, float z)
  {
    if (wg != null)
    {
      nativeAdd(mNativeWidget, where, wg.mNativeWidget, x, y, z);
    }
  }
  
  /**
   * Position-based overload. It has no null case and forwards where as given.
   */
  public void setChildPosition(int where, float x, float y, float z)
  {
    nativeSetChildPosition(mNativeWidget, where, x, y, z);
  }
  
  /**
   * Widget-based overload that goes to nativesetChildPosition2. Null widgets are skipped.
   */
  public void setChildPosition(Widget wg, float x, float y, float z)
  {
    if (wg != null)
    {
      nativesetChildPosition2(mNativeWidget, wg.mNativeWidget, x, y, z);
    }
  }
  
  public void drop(int where)
  {
    nativeDrop(mNativeWidget, where);
  }
  
  public void dropAll()
  {
    nativeDropAll(mNativeWidget);
  }
  
  /**
   * The count comes from native, and this class keeps no Java-side list of children.
   */
  public int getCount()
  {
    return nativeGetCount(mNativeWidget);
  }
  
  public void locateGroupItems()
  {
    nativeLocateGroupItems(mNativeWidget);
  }
}
