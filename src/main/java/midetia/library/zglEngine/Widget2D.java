/*
 * Widget backed by its own native type, with a setDimension that forwards width and height to a
 * static native call.
 */
package midetia.library.zglEngine;

public class Widget2D extends Widget
{
  @Override
  protected native int native_creator();
  @Override
  protected native void native_destructor(int widget);
  
  protected static native void nativeSetDimension(int widget, int width, int height);
  
  public void setDimension(int width, int height)
  {
    nativeSetDimension(mNativeWidget, width, height);
  }
}
