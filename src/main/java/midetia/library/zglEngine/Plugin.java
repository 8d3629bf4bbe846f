/*
 * Abstract base for an engine plugin. It holds a native handle, created during field
 * initialization, and an Android Context. Subclasses supply onInit, onResize and onFini. onUpdate
 * and handleTouchEvent return false unless a subclass overrides them. recycle and finalize share
 * the same guard, which frees the handle once and zeroes it.
 */
package midetia.library.zglEngine;

import android.content.Context;

public abstract class Plugin
{
  int mNativePlugin = native_creator();
  protected Context mContext = null;
  
  public Plugin(Context context)
  {
    super();
    mContext = context;
  }
  
  private native int  native_creator();
  private native void native_destructor(int plugin);
  
  public abstract void  onInit();
  public abstract void  onResize(int width, int height);
  public abstract void  onFini();
  
  /**
   * The default returns false for every interval. A subclass overrides it to report its own
   * result.
   */
  public boolean onUpdate(long interval)
  {
    return false;
  }
  
  /**
   * The default ignores the event and returns false.
   */
  public boolean handleTouchEvent(int eventCode, int x, int y, long time)
  {
    return false;
  }
  
  @Override
  protected void finalize()
  {
    if (mNativePlugin != 0)
    {
      native_destructor(mNativePlugin);
      mNativePlugin = 0;
    }
  }
  
  /**
   * Explicit release. A later finalize sees 0 and does nothing.
   */
  public void recycle()
  {
    if (mNativePlugin != 0)
    {
      native_destructor(mNativePlugin);
      mNativePlugin = 0;
    }
  }
}
