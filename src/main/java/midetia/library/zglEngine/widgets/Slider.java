/*
 * Wraps a native 2D slider. init binds the engine, texture and corner sizes. setMode, setDirection
 * and setValue configure it, and getValue reads the current value back from the native widget.
 */
package midetia.library.zglEngine.widgets;

import midetia.library.zglEngine.Engine;
import midetia.library.zglEngine.Texture;
import midetia.library.zglEngine.Widget2D;

public class Slider extends Widget2D {

    /**
     * Mode values. setMode forwards its mode argument unchanged as the native modifier parameter.
     */
    static public final int SLIDER_BAR = 0;
    static public final int SLIDER_BARRELATIVE = 1;

    public void init(Engine owner, Texture texture, int cornerHieght, int cornerWidth) {
        // A null texture is passed as handle 0.
        nativeInit(owner.getNative(), mNativeWidget, (texture == null) ? 0 : texture.getNative(), cornerHieght, cornerWidth);
    }

    public void setTexCoord(float sFrom, float tFrom, float sTo, float tTo) {
        nativeSetTexCoord(mNativeWidget, sFrom, tFrom, sTo, tTo);
    }

    /**
     * start and end are forwarded with the mode, with no check that start is below end.
     */
    public void setMode(float start, float end, int mode) {
        nativeSetMode(mNativeWidget, start, end, mode);
    }

    public void setDirection(boolean direction) {
        nativeSetDirection(mNativeWidget, direction);
    }

    public void setValue(float value) {
        nativeSetValue(mNativeWidget, value);
    }

    /**
     * Reads from native code on each call; nothing is cached in Java.
     */
    public float getValue() {
        return nativeGetValue(mNativeWidget);
    }

    protected native int native_creator();

    protected native void native_destructor(int widget);

    protected static native void nativeInit(int engine, int widget, int texture, int cornerHieght, int cornerWidth);

    protected static native void nativeSetTexCoord(int widget, float sFrom, float tFrom, float sTo, float tTo);

    protected static native void nativeSetMode(int widget, float start, float end, int modifier);

    protected static native void nativeSetDirection(int widget, boolean direction);

    protected static native void nativeSetValue(int widget, float value);

    protected static native float nativeGetValue(int widget);

}
