/*
 * Wraps a native bitmap-font text widget. init binds it to an engine, a texture and an alignment
 * byte array. layout sends a character cell size and a string, and setAlignment changes the
 * alignment later. Each call forwards the inherited mNativeWidget handle.
 */
package midetia.library.zglEngine.widgets;

import midetia.library.zglEngine.Engine;
import midetia.library.zglEngine.Texture;
import midetia.library.zglEngine.Widget2D;

public class BitmapTextView extends Widget2D {

    public static final int ALIGN_LEFT = 0;
    public static final int ALIGN_CENTER = 1;
    public static final int ALIGN_RIGHT = 2;

    /**
     * Passes zero flags. The texture must be non-null because getNative is called on it directly.
     */
    public void init(Engine owner, Texture texture, byte[] align) {
        nativeInit(owner.getNative(), mNativeWidget, texture.getNative(), align, 0);
    }

    public void init(Engine owner, Texture texture, byte[] align, int flags) {
        nativeInit(owner.getNative(), mNativeWidget, texture.getNative(), align, flags);
    }

    /**
     * The character width, height and text are forwarded unchanged; no checks happen on the Java
     * side.
     */
    public void layout(int character_width, int charcter_height, String text) {
        nativeLayout(mNativeWidget, character_width, charcter_height, text);
    }

    public void setAlignment(int align) {
        nativeSetAlign(mNativeWidget, align);
    }

    protected native void nativeInit(int engine, int widget, int texture, byte[] align, int flags);

    protected native void nativeLayout(int widget, int character_width, int charcter_height, String text);

    protected native void nativeSetAlign(int widget, int align);

    protected native int native_creator();

    protected native void native_destructor(int widget);
}
