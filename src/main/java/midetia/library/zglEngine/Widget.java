/*
 * Java wrapper for a native widget whose handle, mNativeWidget, comes from WidgetListener. Almost
 * every public method forwards that handle to a native instance call. The listener and the
 * animation are also stored in fields, which keeps them reachable for as long as this widget is.
 * Null listeners, animations and textures are sent as handle 0. Subclasses choose their native
 * type by overriding native_creator and native_destructor.
 */
package midetia.library.zglEngine;

import midetia.library.zglEngine.animation.Animation;

public class Widget extends WidgetListener
{
  /**
   * Same codes and values as Prim's blend constants.
   */
  public final static int BLEND_OFF   = 0;
  public final static int BLEND_HALF  = 1;
  public final static int BLEND_ADD   = 2;

  private WidgetListener m_listener = null;
  private Animation      m_anim     = null;

  public Widget()
  {
    super();
  }

  /**
   * Wraps a native widget that already exists. super() runs first, and this assignment then
   * overwrites whatever handle it left.
   */
  protected Widget(int nativeWidget)
  {
    super();
    this.mNativeWidget = nativeWidget;
  }

  /**
   * Keeps the Java reference, then passes the listener's native handle, or 0 for null.
   */
  public void setWidgetListener(WidgetListener listener)
  {
    m_listener = listener;
    nativeSetListener(mNativeWidget, m_listener == null ? 0 : m_listener.mNativeWidget);
  }

  /**
   * Keeps the Java reference, then passes the animation's getNative handle, or 0 for null.
   */
  public void setAnimation(Animation anim)
  {
    m_anim = anim;
    nativeSetAnimation(mNativeWidget, m_anim == null ? 0 : m_anim.getNative());
  }

  public short getID()
  {
    return nativeGetID(mNativeWidget);
  }

  public void setID(short id)
  {
    nativeSetID(mNativeWidget, id);
  }

  /**
   * Uses nativeGetZOffset, a different native call from the one getLayerOffset uses.
   */
  public int getZOffset()
  {
    return nativeGetZOffset(mNativeWidget);
  }

  /**
   * Same native call as setLayerOffset. The two setters behave identically.
   */
  public void setOffset(int offset)
  {
    nativeSetOffset(mNativeWidget, offset);
  }

  public void setLayerOffset(int offset)
  {
    nativeSetOffset(mNativeWidget, offset);
  }

  public int getLayerOffset()
  {
    return nativeGetOffset(mNativeWidget);
  }

  public void locate(float x, float y, float z)
  {
    nativeLocate(mNativeWidget, x, y, z);
  }

  public float getX()
  {
    return nativeGetX(mNativeWidget);
  }

  public float getY()
  {
    return nativeGetY(mNativeWidget);
  }

  public float getZ()
  {
    return nativeGetZ(mNativeWidget);
  }

  public void moveXTo(float x)
  {
    nativeMoveXTo(mNativeWidget, x);
  }

  public void moveYTo(float y)
  {
    nativeMoveYTo(mNativeWidget, y);
  }

  public void moveZTo(float z)
  {
    nativeMoveZTo(mNativeWidget, z);
  }

  /**
   * Two-argument overload. z is left for the native side to handle.
   */
  public void moveTo(float x, float y)
  {
    nativeMoveTo(mNativeWidget, x, y);
  }

  public void moveTo(float x, float y, float z)
  {
    nativeMoveTo(mNativeWidget, x, y, z);
  }

  public void move(float dx, float dy, float dz)
  {
    nativeMove(mNativeWidget, dx, dy, dz);
  }

  public void rotateX(float angle)
  {
    nativeRotateX(mNativeWidget, angle);
  }

  public void rotateY(float angle)
  {
    nativeRotateY(mNativeWidget, angle);
  }

  public void rotateZ(float angle)
  {
    nativeRotateZ(mNativeWidget, angle);
  }

  public void setVisible(boolean visible)
  {
    nativeSetVisible(mNativeWidget, visible);
  }

  public void setEnable(boolean enable)
  {
    nativeSetEnable(mNativeWidget, enable);
  }

  public void setAlpha(int alpha)
  {
    nativeSetAlpha(mNativeWidget, alpha);
  }

  public void setColor(int color)
  {
    nativeSetColor(mNativeWidget, color);
  }

  /**
   * A null texture is sent as 0.
   */
  public void setTexture(Texture texture)
  {
    nativeSetTexture(mNativeWidget, texture == null ? 0 : texture.getNative());
  }

  public void setBlendType(int type)
  {
    nativeSetBlendType(mNativeWidget, type);
  }
  
  /**
   * Only reassigns the handle field. No native call is made for the old or the new handle.
   */
  public void bindNative(int nativeWidget)
  {
    this.mNativeWidget = nativeWidget;
  }
  
  /**
   * Overriding these lets Widget2D, Widget3D and WidgetGroup create and free their own native
   * types.
   */
  @Override
  protected native int native_creator();
  @Override
  protected native void native_destructor(int widget);

  protected native void nativeSetListener(int widget, int listener);
  protected native void nativeSetAnimation(int widget, int anim);
  protected native short nativeGetID(int widget);
  protected native void nativeSetID(int widget, short id);
  protected native int nativeGetZOffset(int widget);
  protected native void nativeSetOffset(int widget, int offset);
  protected native int nativeGetOffset(int widget);

  protected native void nativeLocate(int widget, float x, float y, float z);
  protected native float nativeGetX(int widget);
  protected native float nativeGetY(int widget);
  protected native float nativeGetZ(int widget);

  protected native void nativeMoveXTo(int widget, float x);
  protected native void nativeMoveYTo(int widget, float y);
  protected native void nativeMoveZTo(int widget, float z);

  protected native void nativeMoveTo(int widget, float x, float y);
  protected native void nativeMoveTo(int widget, float x, float y, float z);

  protected native void nativeMove(int widget, float x, float y, float z);

  protected native void nativeRotateX(int widget, float angle);
  protected native void nativeRotateY(int widget, float angle);
  protected native void nativeRotateZ(int widget, float angle);

  protected native void nativeSetVisible(int widget, boolean visible);
  protected native void nativeSetEnable(int widget, boolean enable);
  protected native void nativeSetAlpha(int widget, int alpha);
  protected native void nativeSetColor(int widget, int color);

  protected native void nativeSetTexture(int widget, int texture);
  protected native void nativeSetBlendType(int widget, int type);
  protected native void nativeForceUpdateDimension(int widget);

  /**
   * Static natives with the same names as the public instance methods. Calls are resolved by the
   * int parameter.
   */
  protected static native void lockCapture(int widget);
  protected static native void unLockCapture(int widget);
  
  public void forceUpdateDimension()
  {
    nativeForceUpdateDimension(mNativeWidget);
  }
  
  /**
   * Paired with unLockCapture. Both pass only the handle.
   */
  public void lockCapture()
  {
    lockCapture(mNativeWidget);
  }
  
  public void unLockCapture()
  {
    unLockCapture(mNativeWidget);
  }
}
