package midetia.library.zglEngine.primitive;

import midetia.library.zglEngine.Engine;
import midetia.library.zglEngine.Prim;
import midetia.library.zglEngine.Texture;

/**
 * Cube is a 3d primitive definition.
 *
 */
@SuppressWarnings("serial")
public final class Cube extends Prim {

	@Override
	protected native int native_creator();
	
	@Override
	protected native void native_destructor(int native_id);
	
	/**
	 * Initialize the size of a cube.
	 * 
	 * @param eng
	 * @param width
	 * @param height
	 * @param depth
	 */
	public void init(Engine eng, float width, float height, float depth) {
		// Passes texture handle 0, the same value the overloads below send when no texture is
		// given.
		nativeInit(eng.getNative(), mNativePrim, width, height, depth, 0);
	}
	
	/**
	 * Initialize the size of a cube and bind a texture to it.
	 * 
	 * @param eng
	 * @param width
	 * @param height
	 * @param depth
	 * @param tex
	 */
	public void init(Engine eng, float width, float height, float depth, Texture tex) {
		if(tex == null) {
			nativeInit(eng.getNative(), mNativePrim, width, height, depth, 0);
		} else {
			nativeInit(eng.getNative(), mNativePrim, width, height, depth, tex.getNative());
		}
	}
	
	/**
	 * Initialize the size of a cube and bind a texture array to it.
	 * 
	 * @param eng
	 * @param width
	 * @param height
	 * @param depth
	 * @param texArray
	 */
	public void init(Engine eng, float width, float height, float depth, Texture[] texArray) {
		// A null array falls back to the single-texture call with 0. An empty array still goes to
		// nativeInit2 with no binds.
		if(texArray != null) {
			int[] binds = new int[texArray.length];
			for(int i = 0; i < binds.length; i++) {
				// Every element must be non-null, or getNative throws NullPointerException. binds
				// keeps the array's order.
				binds[i] = texArray[i].getNative();
			}
			nativeInit2(eng.getNative(), mNativePrim, width, height, depth, binds);
		} else {
            nativeInit(eng.getNative(), mNativePrim, width, height, depth, 0);
		}
	}
	
	/**
	 * Native initialization code.
	 * 
	 * @param engPtr
	 * @param prim_ptr
	 * @param width
	 * @param height
	 * @param depth
	 * @param texPtr
	 */
	protected native void nativeInit(int engPtr, int prim_ptr, float width, float height, float depth, int texPtr);
	
	/**
	 * Native initialization code with a texture array.
	 * 
	 * @param engPtr
	 * @param prim_ptr
	 * @param width
	 * @param height
	 * @param depth
	 * @param texBinds
	 */
	protected native void nativeInit2(int engPtr, int prim_ptr, float width, float height, float depth, int[] texBinds);
	
	public void setMeshType(int type) {

	}
}
