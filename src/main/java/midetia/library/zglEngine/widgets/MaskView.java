/*
 * Wraps a native 3D mask widget, forwarding the inherited mNativeWidget handle with a size, a
 * bound size and vertex coordinates. Unlike the image widgets here, it takes no texture.
 */
package midetia.library.zglEngine.widgets;

import midetia.library.zglEngine.Engine;
import midetia.library.zglEngine.Widget3D;

public class MaskView extends Widget3D {

    public MaskView() {

    }

    /**
     * Wraps an existing native widget by storing its handle directly.
     */
    public MaskView(int nativeWidget) {
        mNativeWidget = nativeWidget;
    }

    /**
     * index and layer are passed to native code unchanged, after the engine and widget handles.
     */
    public void init(Engine owner, int index, int layer, int width, int height) {
        nativeInit(owner.getNative(), mNativeWidget, index, layer, width, height);
    }

    public void setDimension(int width, int height) {
        nativeSetDimension(mNativeWidget, width, height);
    }

    /**
     * Kept separate from setDimension. The two size pairs go to different native functions, so on
     * the Java side one never changes the other.
     */
    public void setBoundDimension(int width, int height) {
        nativeSetBoundDimension(mNativeWidget, width, height);
    }

    public void setCoordOffset(int index, float xOffset, float yOffset, float zOffset) {
        nativeSetCoordOffset(mNativeWidget, index, xOffset, yOffset, zOffset);
    }

    /**
     * Index-free offset, routed to nativeSetCoordOffset2.
     */
    public void setCoordOffset(float xOffset, float yOffset, float zOffset) {
        nativeSetCoordOffset2(mNativeWidget, xOffset, yOffset, zOffset);
    }

    /**
     * Sets an absolute position for one vertex, while setCoordOffset sends offsets.
     */
    public void setCoord(int index, float x, float y, float z) {
        nativeSetCoord(mNativeWidget, index, x, y, z);
    }

    protected native int native_creator();

    protected native void native_destructor(int widget);
    protected static native void nativeInit(int engine, int widget, int index, int layer, int width, int height);
    protected static native void nativeSetDimension(int widget, int width, int height);
    protected static native void nativeSetBoundDimension(int widget, int width, int height);
    protected static native void nativeSetCoordOffset(int widget, int index, float xOffset, float yOffset, float zOffset);
    protected static native void nativeSetCoordOffset2(int widget, float xOffset, float yOffset, float zOffset);
    protected static native void nativeSetCoord(int widget, int index, float x, float y, float z);
}
