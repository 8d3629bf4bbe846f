/*
 * Wraps a native 3D textured quad. init binds an engine, a texture and a size. Later calls set the
 * texture range, four alpha and colour values, an effect code, an action code, shear, and vertex
 * positions or offsets. Init and each setter pass the inherited mNativeWidget handle and their
 * arguments straight to a static native function, so the widget's state lives natively. The
 * constant groups give named values for vertex indices, effects and actions.
 */
package midetia.library.zglEngine.widgets;

import midetia.library.zglEngine.Engine;
import midetia.library.zglEngine.Texture;
import midetia.library.zglEngine.Widget3D;

public class ImageView extends Widget3D {

    /**
     * Vertex index values 0 to 3. setCoord and setCoordOffset take an index that is forwarded
     * unchanged.
     */
    public static final int VERTEX_LEFT_TOP = 0;
    public static final int VERTEX_LEFT_BOOTOM = 1;
    public static final int VERTEX_RIGHT_TOP = 2;
    public static final int VERTEX_RIGHT_BOTTOM = 3;

    /**
     * Effect codes 0 to 4. setEffect forwards its value unchanged, with no range check.
     */
    public static final int EFFEACT_NONE = 0;
    public static final int EFFEACT_MIRROR = 1;
    public static final int EFFEACT_FLIP_X = 2;
    public static final int EFFEACT_FLIP_Y = 3;
    public static final int EFFEACT_MIRROR2 = 4;
    
    /**
     * Action codes for setAction, where 0 is none.
     */
    public static final int ACTION_NONE = 0;
    public static final int ACTION_FLINK = 1;

    public ImageView() {

    }

    public ImageView(int nativeWidget) {
        // Stores a handle to an existing native widget, replacing the value set during superclass
        // construction.
        mNativeWidget = nativeWidget;
    }

    public void init(Engine owner, Texture texture, int width, int height) {
        nativeInit(owner.getNative(), mNativeWidget, (texture == null) ? 0 : texture.getNative(), width, height);
    }

    /**
     * Same as the four-argument init, but routed to nativeInit2 with the hflip flag.
     */
    public void init(Engine owner, Texture texture, int width, int height, boolean hflip) {
        nativeInit2(owner.getNative(), mNativeWidget, (texture == null) ? 0 : texture.getNative(), width, height, hflip);
    }

    public void setDimension(int width, int height) {
        nativeSetDimension(mNativeWidget, width, height);
    }

    public void setTexCoord(float sFrom, float tFrom, float sTo, float tTo) {
        nativeSetTexCoord(mNativeWidget, sFrom, tFrom, sTo, tTo);
    }

    /**
     * Spans the texture from 0,0 to getU/getV. A null texture makes no native call, so the
     * coordinates stay as they were.
     */
    public void setTexCoord(Texture texture) {
        if (texture != null) {
            nativeSetTexCoord(mNativeWidget, 0, 0, texture.getU(), texture.getV());
        }
    }

    /**
     * Four alpha values sent in the order 00, 10, 11, 01, the same order setColor uses.
     */
    public void setAlpha(int alpha00, int alpha10, int alpha11, int alpha01) {
        nativeSetAlpha4(mNativeWidget, alpha00, alpha10, alpha11, alpha01);
    }

    public void setColor(int color00, int color10, int color11, int color01) {
        nativeSetColor4(mNativeWidget, color00, color10, color11, color01);
    }

    public void setEffect(int effect) {
        nativeSetEffect(mNativeWidget, effect);
    }

    public void setAction(int action) {
        nativeSetAction(mNativeWidget, action);
    }

    public void setShear(float xShear, float yShear) {
        nativeSetShear(mNativeWidget, xShear, yShear);
    }

    public void setCoordOffset(int index, float xOffset, float yOffset, float zOffset) {
        nativeSetCoordOffset(mNativeWidget, index, xOffset, yOffset, zOffset);
    }

    /**
     * Index-free variant, handled by nativeSetCoordOffset2.
     */
    public void setCoordOffset(float xOffset, float yOffset, float zOffset) {
        nativeSetCoordOffset2(mNativeWidget, xOffset, yOffset, zOffset);
    }

    /**
     * Sets an absolute position for the vertex at index, whereas setCoordOffset passes offsets.
     */
    public void setCoord(int index, float x, float y, float z) {
        nativeSetCoord(mNativeWidget, index, x, y, z);
    }

    protected native int native_creator();

    protected native void native_destructor(int widget);
    protected static native void nativeInit(int engine, int widget, int texture, int width, int height);
    protected static native void nativeInit2(int engine, int widget, int texture, int width, int height, boolean hflip);
    protected static native void nativeSetTexCoord(int widget, float sFrom, float tFrom, float sTo, float tTo);
    protected static native void nativeSetDimension(int widget, int width, int height);
    protected static native void nativeSetCoordOffset(int widget, int index, float xOffset, float yOffset, float zOffset);
    protected static native void nativeSetCoordOffset2(int widget, float xOffset, float yOffset, float zOffset);
    protected static native void nativeSetCoord(int widget, int index, float x, float y, float z);
    protected static native void nativeSetAlpha4(int widget, int alpha00, int alpha10, int alpha11, int alpha01);
    protected static native void nativeSetColor4(int widget, int color00, int color10, int color11, int color01);
    protected static native void nativeSetEffect(int widget, int effect);
    protected static native void nativeSetAction(int widget, int action);
    protected static native void nativeSetShear(int widget, float xShear, float yShear);
}
