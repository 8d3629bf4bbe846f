/*
 * Wraps a native 3D widget built from row and vertical strips of a texture. init sets the texture
 * and strip counts. mosaic hands a new texture, an effect code and a delay to native code. The
 * caller then passes timestamps to step and may poll isAnimating. setDurTime forwards a duration.
 * All state lives in the native widget found through mNativeWidget.
 */
package midetia.library.zglEngine.widgets;

import midetia.library.zglEngine.Engine;
import midetia.library.zglEngine.Texture;
import midetia.library.zglEngine.Widget3D;

public class MosaicView extends Widget3D {

    /**
     * Effect codes 0 to 15 (up to MOSAIC_MAX) are forwarded unchanged by mosaic; Java does no
     * range check.
     */
    public static final int MOSAIC_CHECKBOX = 0;
    public static final int MOSAIC_DISSOLVE = 1;
    public static final int MOSAIC_SCROLL_LEFT = 2;
    public static final int MOSAIC_SCROLL_RIGHT = 3;
    public static final int MOSAIC_SCROLL_TOP = 4;
    public static final int MOSAIC_SCROLL_BOTTOM = 5;
    public static final int MOSAIC_SCROLL_LEFT_TOP = 6;
    public static final int MOSAIC_SCROLL_LEFT_BOTTOM = 7;
    public static final int MOSAIC_SCROLL_RIGHT_TOP = 8;
    public static final int MOSAIC_SCROLL_RIGHT_BOTTOM = 9;
    public static final int MOSAIC_SCROLL_RANDOM = 10;

    public static final int MOSAIC_STRIP_LEFT = 11;
    public static final int MOSAIC_STRIP_RIGHT = 12;
    public static final int MOSAIC_STRIP_TOP = 13;
    public static final int MOSAIC_STRIP_BOTTOM = 14;
    public static final int MOSAIC_STRIP_RANDOM = 15;
    /**
     * Highest effect code, equal to MOSAIC_STRIP_RANDOM, which is 15.
     */
    public static final int MOSAIC_MAX = MOSAIC_STRIP_RANDOM;

    public MosaicView() {

    }

    public MosaicView(int nativeWidget) {
        mNativeWidget = nativeWidget;
    }

    public void init(Engine owner, Texture texture, int rowStrip, int vartStrip) {
        nativeInit(owner.getNative(), mNativeWidget, (texture == null) ? 0 : texture.getNative(), rowStrip, vartStrip);
    }

    /**
     * Argument order is vertical then horizon, matching nativeSetDimension.
     */
    public void setDimension(int vertical, int horizon) {
        nativeSetDimension(mNativeWidget, vertical, horizon);
    }

    public void setTexCoord(float sFrom, float tFrom, float sTo, float tTo) {
        nativeSetTexCoord(mNativeWidget, sFrom, tFrom, sTo, tTo);
    }

    /**
     * The texture must be non-null, since getNative is called without the null check that init and
     * mosaic perform.
     */
    public void setTexture(Texture texture) {
        nativeSetTexture(mNativeWidget, texture.getNative());
    }

    public void setDurTime(long duration) {
        nativeSetDurTime(mNativeWidget, duration);
    }

    /**
     * Returns the native result. A null newTexture is sent as handle 0.
     */
    public boolean mosaic(Texture newTexture, int effect, long delay) {
        return nativeMosaic(mNativeWidget, (newTexture == null) ? 0 : newTexture.getNative(), effect, delay);
    }

    public boolean isAnimating() {
        return nativeIsAnimating(mNativeWidget);
    }

    /**
     * Passes the caller's timestamp through and returns the native boolean result.
     */
    public boolean step(long now) {
        return nativeStep(mNativeWidget, now);
    }

    protected native int native_creator();

    protected native void native_destructor(int widget);

    protected static native void nativeInit(int engine, int widget, int texture, int rowStrip, int vartStrip);

    protected static native void nativeSetTexCoord(int widget, float sFrom, float tFrom, float sTo, float tTo);

    protected static native void nativeSetDimension(int widget, int vertical, int horizon);

    protected static native void nativeSetDurTime(int widget, long duration);

    protected static native boolean nativeMosaic(int widget, int newTexture, int effect, long delay);

    protected static native boolean nativeIsAnimating(int widget);

    protected static native boolean nativeStep(int widget, long now);
}
