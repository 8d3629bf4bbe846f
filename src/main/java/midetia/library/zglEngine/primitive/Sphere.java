/*
 * Sets up a sphere primitive in native code. Each init passes the engine handle, the inherited
 * mNativePrim handle, the radius, precision, tiles and a texture handle. The second init also
 * passes useVertexVBO and calls nativeInit2.
 */
package midetia.library.zglEngine.primitive;

import midetia.library.zglEngine.Engine;
import midetia.library.zglEngine.Prim;
import midetia.library.zglEngine.Texture;

/**
 * Sphere is a 3d primitive definition.
 *
 */
@SuppressWarnings("serial")
public final class Sphere extends Prim {

    @Override
	protected native int native_creator();
    
	@Override
    protected native void native_destructor(int native_id);
	
	public void init(Engine eng, float radius, int precision, int tiles, Texture tex) {
		// A null texture is sent as handle 0, so the sphere gets no texture.
		nativeInit(eng.getNative(), mNativePrim, radius, precision, tiles, (tex == null)? 0 : tex.getNative());
	}

	public void init(Engine eng, int useVertexVBO, float radius, int precision, int tiles, Texture tex) {
			nativeInit2(eng.getNative(), mNativePrim, useVertexVBO, radius, precision, tiles, (tex == null)? 0 : tex.getNative());
	}
	
	protected native void nativeInit(int engPtr, int prim_ptr, float radius, int precision, int tiles, int texPtr);
	
	protected native void nativeInit2(int engPtr, int prim_ptr, int useVertexVBO, float radius, int precision, int tiles, int texPtr);

	protected native void nativeSetMeshType(int prim_ptr, int meshType);

	/**
	 * Unlike Model, this overload takes no mesh index, so the native call gets only the primitive
	 * handle and the type.
	 */
	public void setMeshType(int meshType){
		nativeSetMeshType(mNativePrim, meshType);
	}
}
