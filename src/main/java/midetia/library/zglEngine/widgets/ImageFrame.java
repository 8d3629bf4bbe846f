/*
 * Wraps a native 3D image widget that can also draw a frame, with its own inside and outside
 * colours, edge width, texture and texture coordinates. Each configuration call forwards the
 * inherited mNativeWidget handle plus its arguments. No settings are kept in Java, so the native
 * widget holds them all.
 */
package midetia.library.zglEngine.widgets;

import midetia.library.zglEngine.Engine;
import midetia.library.zglEngine.Texture;
import midetia.library.zglEngine.Widget3D;

public class ImageFrame  extends Widget3D {

    /**
     * Leaves handle setup to the implicit superclass constructor.
     */
    public ImageFrame() {

    }

    /**
     * Wraps an existing native widget by storing its handle, overwriting whatever the superclass
     * constructor left in mNativeWidget.
     */
    public ImageFrame(int nativeWidget) {
        mNativeWidget = nativeWidget;
    }

    public void init(Engine owner, Texture texture, int width, int height) {
        nativeInit(owner.getNative(), mNativeWidget, (texture == null) ? 0 : texture.getNative(), width, height);
    }

    public void setDimension(int width, int height) {
        nativeSetDimension(mNativeWidget, width, height);
    }

    public void setTexCoord(float sFrom, float tFrom, float sTo, float tTo) {
        nativeSetTexCoord(mNativeWidget, sFrom, tFrom, sTo, tTo);
    }

    /**
     * Covers the texture from 0,0 to getU/getV. A null texture is ignored here, whereas
     * setFrameTexture sends 0 for null.
     */
    public void setTexCoord(Texture texture) {
        if (texture != null) {
            nativeSetTexCoord(mNativeWidget, 0, 0, texture.getU(), texture.getV());
        }
    }

    public void setChecked(boolean checked) {
        nativeSetChecked(mNativeWidget, checked);
    }

    /**
     * The two colour ints are forwarded as the frame's inside and outside colours, matching the
     * native parameter names.
     */
    public void setFrameColor(int colorIn, int colorOut) {
        nativeSetFrameColor(mNativeWidget, colorIn, colorOut);
    }

    public void showFrame(boolean state) {
        nativeShowFrame(mNativeWidget, state);
    }

    public void setFrameEdgeWidth(int width) {
        nativeSetFrameEdgeWidth(mNativeWidget, width);
    }

    public void setFrameTexture(Texture texture) {
        // A null texture is passed as handle 0, so this can be called with null.
        nativeSetFrameTexture(mNativeWidget, (texture == null) ? 0 : texture.getNative());
    }

    /**
     * Offsets the single coordinate chosen by index.
     */
    public void setCoordOffset(int index, float xOffset, float yOffset, float zOffset) {
        nativeSetCoordOffset(mNativeWidget, index, xOffset, yOffset, zOffset);
    }

    /**
     * Takes no index and goes to a separate native entry point, nativeSetCoordOffset2.
     */
    public void setCoordOffset(float xOffset, float yOffset, float zOffset) {
        nativeSetCoordOffset2(mNativeWidget, xOffset, yOffset, zOffset);
    }

    public void setFrameCoordUV(float u, float v) {
        nativeSetFrameCoordUV(mNativeWidget, u, v);
    }

    protected native int native_creator();

    protected native void native_destructor(int widget);
    protected static native void nativeInit(int engine, int widget, int texture, int width, int height);
    protected static native void nativeSetTexCoord(int widget, float sFrom, float tFrom, float sTo, float tTo);

    protected static native void nativeSetDimension(int widget, int width, int height);
    protected static native void nativeSetChecked(int widget, boolean checked);
    protected static native void nativeSetFrameColor(int widget, int inside, int outside);
    protected static native void nativeShowFrame(int widget, boolean show);
    protected static native void nativeSetFrameEdgeWidth(int widget, int width);
    protected static native void nativeSetFrameTexture(int widget, int texture);

    protected static native void nativeSetCoordOffset(int widget, int index, float xOffset, float yOffset, float zOffset);
    protected static native void nativeSetCoordOffset2(int widget, float xOffset, float yOffset, float zOffset);
    protected static native void nativeSetFrameCoordUV(int widget, float u, float v);

}
