/*
 * Wraps a native 2D button widget, forwarding the inherited handle with a texture, corner sizes
 * and texture-coordinate ranges.
 */
package midetia.library.zglEngine.widgets;

import midetia.library.zglEngine.Engine;
import midetia.library.zglEngine.Texture;
import midetia.library.zglEngine.Widget2D;

public class Button extends Widget2D {

    public void init(Engine owner, Texture texture, int cornerHieght, int cornerWidth) {
        // A null texture is sent as handle 0. Corner height goes before corner width, in the same
        // order as the parameters.
        nativeInit(owner.getNative(), mNativeWidget, (texture == null) ? 0 : texture.getNative(), cornerHieght, cornerWidth);
    }

    public void setTexCoord(float sFrom, float tFrom, float sTo, float tTo) {
        // Shorthand for the six-argument form with both deltas set to zero.
        nativeSetTexCoord(mNativeWidget, sFrom, tFrom, sTo, tTo, 0, 0);
    }

    /**
     * sDelta and tDelta are forwarded as given, alongside the from/to range.
     */
    public void setTexCoord(float sFrom, float tFrom, float sTo, float tTo, float sDelta, float tDelta) {
        nativeSetTexCoord(mNativeWidget, sFrom, tFrom, sTo, tTo, sDelta, tDelta);
    }

    protected native int native_creator();

    protected native void native_destructor(int widget);

    protected static native void nativeInit(int engine, int widget, int texture, int cornerHieght, int cornerWidth);

    protected static native void nativeSetTexCoord(int widget, float sFrom, float tFrom, float sTo, float tTo, float sDelta, float tDelta);
}
