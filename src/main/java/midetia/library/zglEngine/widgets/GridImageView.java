/*
 * Wraps a native 3D widget that draws a texture split into a number of chunks. init sets the
 * texture, the chunk count and the size, and per-chunk calls then set each chunk's texture range
 * and position. Each method forwards the inherited mNativeWidget handle, so the Java side keeps no
 * grid state of its own and checks no chunk index.
 */
package midetia.library.zglEngine.widgets;

import midetia.library.zglEngine.Engine;
import midetia.library.zglEngine.Texture;
import midetia.library.zglEngine.Widget3D;

public class GridImageView extends Widget3D {

    public void init(Engine owner, Texture texture, int chunks, int width, int height) {
        // A null texture is passed as handle 0.
        nativeInit(owner.getNative(), mNativeWidget, (texture == null) ? 0 : texture.getNative(), chunks, width, height);
    }

    public void setGrid(int chunks) {
        nativeSetGrid(mNativeWidget, chunks);
    }

    public void setGridTexCoord(int chunk, float sFrom, float tFrom, float sTo, float tTo) {
        nativeSetGridTexCoord(mNativeWidget, chunk, sFrom, tFrom, sTo, tTo);
    }

    public void setGridCoord(int chunk, float xFrom, float yFrom, float xTo, float yTo) {
        nativeSetGridCoord(mNativeWidget, chunk, xFrom, yFrom, xTo, yTo);
    }

    public void setDimension(int width, int height) {
        nativeSetDimension(mNativeWidget, width, height);
    }

    public void setTexCoord(float sFrom, float tFrom, float sTo, float tTo) {
        nativeSetTexCoord(mNativeWidget, sFrom, tFrom, sTo, tTo);
    }

    /**
     * Maps the full range from 0,0 to the texture's getU and getV values. A null texture makes the
     * call do nothing instead of throwing.
     */
    public void setTexCoord(Texture texture) {
        if (texture != null) {
            nativeSetTexCoord(mNativeWidget, 0, 0, texture.getU(), texture.getV());
        }
    }

    protected native int native_creator();

    protected native void native_destructor(int widget);

    protected static native void nativeInit(int engine, int widget, int texture, int chunks, int width, int height);

    protected static native void nativeSetTexCoord(int widget, float sFrom, float tFrom, float sTo, float tTo);

    protected static native void nativeSetDimension(int widget, int width, int height);

    protected static native void nativeSetGrid(int widget, int chunks);

    protected static native void nativeSetGridTexCoord(int widget, int chunk, float sFrom, float tFrom, float sTo, float tTo);

    protected static native void nativeSetGridCoord(int widget, int chunk, float xFrom, float yFrom, float xTo, float yTo);
}
