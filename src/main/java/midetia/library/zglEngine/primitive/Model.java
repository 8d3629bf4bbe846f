package midetia.library.zglEngine.primitive;

import midetia.library.zglEngine.Engine;
import midetia.library.zglEngine.Lighting;
import midetia.library.zglEngine.Texture;

/**
 * Model class is an object that represents a 3d model.
 *
 */
public class Model {
	/**
	 * Each value is a single bit, so OR-ed combinations stay distinct, e.g. MESH_TEXTURE |
	 * MESH_WIREFRAME = 3.
	 */
	public static final int MESH_TEXTURE = 1;
	public static final int MESH_WIREFRAME = 2;
	public static final int MESH_POINTS = 4;
	
	/**
	 * Pointer to the native model; 0 once it has been destroyed.
	 */
	protected int mInstance;
	
	/**
	 * Creates the native model.
	 */
	public Model() {
		// Subclasses override native_creator, so this constructor makes the subclass's native
		// model.
		mInstance = native_creator();
	}
	
	protected native int native_creator();
	
	protected native void native_destructor(int native_id);
	
	/**
	 * Initializes this model with the given engine.
	 * 
	 * @param eng the engine
	 */
	public void init(Engine eng){
		// eng must be non-null because its handle is read at once.
		nativeInit(mInstance, eng.getNative());
	}

	protected native void nativeInit(int instance, int engPtr);
	
	/**
	 * Sets the visibility of this model.
	 * 
	 * @param flag the flag to indicate this model visibility
	 */
	public void setVisible(boolean flag) {
	    nativeSetVisible(mInstance, flag);
	}

	protected native void nativeSetVisible(int instance, boolean flag);
	
	/**
	 * Sets the alpha of this model.
	 * 
	 * @param newAlpha the new alpha of this model
	 */
	public void setAlpha(int newAlpha) {
	    // Alpha is an int passed as is; there is no clamping here.
	    nativeSetAlpha(mInstance, newAlpha);
	}

	/**
	 * @param alpha
	 */
	protected native void nativeSetAlpha(int instance, int alpha);
	
	/**
	 * Set Blend Type.
	 * 
	 * @param newBlendType
	 */
	public void setBlendType(int newBlendType) {
	    nativeSetBlend(mInstance, newBlendType);
	}

	/**
	 * @param blendType
	 */
	protected native void nativeSetBlend(int instance, int blendType);

	/**
	 * Enables a Model mesh (choosen by index)
	 * 
	 * @param flag the flag to indicate whether the mesh is enabled
	 * @param meshIndex used with Models that have multiply meshes - each mesh could be enabled or disabled
	 * individually
	 */
	public void setEnabled(boolean flag, int meshIndex) {
		// meshIndex is not checked against getMeshCount here.
		nativeSetEnabled(mInstance, flag, meshIndex);
	}

	/**
	 * @param flag
	 * @param meshIndex
	 */
	protected native void nativeSetEnabled(int instance, boolean flag, int meshIndex);
	
	/**
	 * Bind the specified texture on this model.
	 *
	 * @param texture specified texture.
	 */
	public void setTexture(Texture texture) {
		// A null texture is sent as pointer 0; the single-argument form passes -1 as the group.
		if(texture != null) {
			nativeSetTexture(mInstance, texture.getNative(), -1);
		} else {
			nativeSetTexture(mInstance, 0, -1);
		}
	}
	
	/**
	 * Bind the specified texture to index on this model.
	 *
	 * @param texture specified texture.
	 * @param index the index of this mesh
	 */
	public void setTexture(Texture texture, int index) {
		// Same as above, but with the caller's mesh index in place of -1.
		if(texture != null) {
			nativeSetTexture(mInstance, texture.getNative(), index);
		} else {
			nativeSetTexture(mInstance, 0, index);
		}
	}
	
	/**
	 * @param texPtr the native texture pointer, or 0
	 * @param group the mesh index, or -1
	 */
	protected native void nativeSetTexture(int instance, int texPtr, int group);
	
    /**
     * Sets the <EM>position</EM> of a Model along x,y,z axis.
	 * 
	 * @param x x position
	 * @param y y position
	 * @param z z position
	 */
	public void setPosition(float x, float y, float z) {
		nativeSetPosition(mInstance, x, y, z);
	}
	
	/**
	 * @param x
	 * @param y
	 * @param z
	 */
	protected native void nativeSetPosition(int instance, float x, float y, float z);
	
    /**
     * Set the <EM>rotate</EM> angle of a Model.
     * 
	 * @param x rotation around x
	 * @param y rotation around y
	 * @param z rotation around z
	 */
	public void setRotate(float x, float y, float z) {
		nativeSetRotate(mInstance, x, y, z);
	}
	
	protected native void nativeSetRotate(int instance, float x, float y, float z);
	
    /**
     * Sets the <EM>scale</EM> of a Model along x,y,z axis.
	 * 
	 * @param x x Scale factor (1.0 = no scale)
	 * @param y y Scale factor (1.0 = no scale)
	 * @param z z Scale factor (1.0 = no scale)
	 */
	public void setScale(float x, float y, float z) {
		nativeSetScale(mInstance, x, y, z);
	}
	
	/**
	 * @param x
	 * @param y
	 * @param z
	 */
	protected native void nativeSetScale(int instance, float x, float y, float z);
	
	/**
	 * @return the number of meshes
	 */
	public int getMeshCount() {
		return nativeGetMeshCount(mInstance);
	}
	
	protected native int nativeGetMeshCount(int instance);
	
	/**
	 * Returns 0 once finalize has destroyed the native model.
	 */
	public synchronized int getNative(){
		return mInstance;
	}
	
	/**
	 * Selects which kind of mesh to show - textured wireframe, etc...
	 * 
	 * @param meshType the type for selects which kind of mesh to show
	 */
	public void setMeshType(int meshType){
		// Sends -1 in place of a mesh index, as the single-argument setTexture and setShowNormal
		// also do.
		nativeSetMeshType(mInstance, meshType, -1);
	}
	
	/**
	 * Selects which kind of mesh to show for the mesh at the given index.
	 * 
	 * @param meshType the type for selects which kind of mesh to show
	 * @param meshIndex the index of the mesh
	 */
	public void setMeshType(int meshType, int meshIndex){
		nativeSetMeshType(mInstance, meshType, meshIndex);
	}
	
	/**
	 * @param meshType
	 * @param meshIndex
	 */
	protected native void nativeSetMeshType(int instance, int meshType, int meshIndex);

	/**
	 * setShowNormal.
	 * 
	 * @param showNormal
	 */
	public void setShowNormal(boolean showNormal){
		nativeSetShowNormal(mInstance, showNormal, -1);
	}
	
	/**
	 * setShowNormal for the mesh at the given index.
	 * 
	 * @param showNormal
	 * @param meshIndex
	 */
	public void setShowNormal(boolean showNormal, int meshIndex){
		nativeSetShowNormal(mInstance, showNormal, meshIndex);
	}
	
	/**
	 * @param showNormal
	 * @param meshIndex
	 */
	protected native void nativeSetShowNormal(int instance, boolean showNormal, int meshIndex);

	/**
	 * Set Model Lightings.
	 * 
	 * @return the model lighting
	 */
	public Lighting prepareLighting() {
		// The Lighting object comes back from native code; getLighting is a separate native call.
		return nativePrepareLighting(mInstance);
	}
	
	protected native Lighting nativePrepareLighting(int instance);
	
	public Lighting getLighting(){
		return nativeGetLighting(mInstance);
	}
	
	protected native Lighting nativeGetLighting(int instance);
	
	@Override
	protected void finalize() {
		// The zero check plus reset means the native model is destroyed at most once; later calls
		// pass handle 0.
		if(mInstance != 0){
			native_destructor(mInstance);
			mInstance = 0;
		}
	}
	
}
