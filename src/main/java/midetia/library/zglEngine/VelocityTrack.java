/*
 * Native velocity tracker behind an int handle created at field initialization. Callers feed it
 * positions with timestamps through addMoveMent, read per-id velocities back as ints, and reset it
 * with clear. finalize calls native_destructor unconditionally, and there is no explicit release
 * method.
 */
package midetia.library.zglEngine;

public class VelocityTrack
{
  int mNativeTrack = native_creator();
  
  private native int native_creator();
  private native void native_destructor(int track);

  private static native void nativeClear(int track);
  private static native void nativeAddMoveMent(int track, int x, int y, long time);
  
  private static native int nativeGetVelocityX(int track, int id);
  private static native int nativeGetVelocityY(int track, int id);
  
  public void clear()
  {
    nativeClear(mNativeTrack);
  }
  
  public void addMoveMent(int x, int y, long time)
  {
    nativeAddMoveMent(mNativeTrack, x, y,time);
  }
  
  /**
   * The id selects which tracked velocity the native side returns. The Java side passes it through
   * unchanged.
   */
  public int getVelocityX(int id)
  {
    return nativeGetVelocityX(mNativeTrack, id);
  }
  
  public int getVelocityY(int id)
  {
    return nativeGetVelocityY(mNativeTrack, id);
  }

  @Override
  protected void finalize()
  {
    native_destructor(mNativeTrack);
  }
}
