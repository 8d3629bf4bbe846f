/*
 * Widget backed by its own native creator and destructor, with no methods added.
 */
package midetia.library.zglEngine;

public class Widget3D extends Widget
{
  @Override
  protected native int native_creator();
  @Override
  protected native void native_destructor(int widget);
}
