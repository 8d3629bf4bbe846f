package midetia.library.zglEngine.primitive;

import midetia.library.zglEngine.Texture;

/**
 * a Model supported MS3D format.
 *
 */
public class ModelMS3D extends Model {
	
	/**
	 * The constructor's native_creator call reaches this class's override, so the instance is made
	 * for MS3D.
	 */
	public ModelMS3D() {
		super();
	}
	
	/**
	 * load MS3D format model
	 * 
	 * @param fileName filename
	 * 
	 * @return true, if model is loaded successfully, or false is return.
	 */
	public boolean loadModel(String fileName){
		// false means the native load failed; mInstance is kept either way.
		return nativeLoadModel(mInstance, fileName);
	}
	
	/**
	 * load MS3D format model from memory
	 * 
	 * @param data model data
	 * 
	 * @return true, if model is loaded successfully, or false is return.
	 */
	public boolean loadModel(byte[] data){
		return nativeLoadModel2(mInstance, data);
	}
	
	/**
	 * get  groups count
	 */
	public int getGroupCount(){
		return nativeGetGroupCount(mInstance);
	}	
	
	/**
	 * get  materials count
	 */
	public int getMaterialsCount(){
		return nativeGetMaterialsCount(mInstance);
	}
		
	/**
	 * get the texture of a material
	 */
	public String getMaterialTexture(int materialIndex){
		// Returns the texture name string from native code; the index is not checked against
		// getMaterialsCount.
		return nativeGetMaterialTexture(mInstance, materialIndex);
	}
	
	/**
	 * get the second texture of a material
	 */
	public String getMaterialTexture2(int materialIndex){
		return nativeGetMaterialTexture2(mInstance, materialIndex);
	}
	
	/**
	 * get  frame time
	 */
	public float getFrameTime(){
		return nativeGetFrameTime(mInstance);
	}
	
	/**
	 * get  total frame count
	 */
	public int getTotalFrame(){
		return nativeGetTotalFrame(mInstance);
	}
	
	/**
	 * get  FPS
	 */
	public float getFPS(){
		return nativeGetFPS(mInstance);
	}
	
	/**
	 * get  total frame time
	 */
	public float getTotalFrameTime(){
		return nativeGetTotalFrameTime(mInstance);
	}
	
    /**
     * Initializes and starts an animation.
     * 
 	 * @param deltaTime the delta time to adjust animation
     * @param startFrame the start frame of this animation
     * @param endFrame the end frame of this animation
     */
    public void initAnimation(long deltaTime, int startFrame, int endFrame) {
    	// deltaTime is passed as the native startTime argument; frame numbers go through
    	// unchecked.
    	nativeInitAnimation(mInstance, deltaTime, startFrame, endFrame);
    }
    
    /**
     * Keyframe animation.
     * 
     * @param frameTime
     * @param deltaTime
     * @param optimize
     * @return
     */
    public boolean animationModel(float frameTime, long deltaTime, boolean optimize) {
    	// frameTime is sent as the native curFPS argument, deltaTime as curAnimationTime, and
    	// optimize as bUseOpt.
    	return nativeAnimationModel(mInstance, frameTime, deltaTime, optimize);
    }
    
    /**
     * @param materialIndex
     * @param texture
     */
    public void bindMaterialTexture(int materialIndex, Texture texture) {
    	// A null texture is sent as pointer 0.
    	int texPtr = (texture == null)? 0 : texture.getNative();
    	nativeBindMaterialTexture(mInstance, materialIndex, texPtr);
    	
    }
    
    public boolean createModel() {
    	// Returns the native success flag.
    	return nativeCreateModel(mInstance);
    }
    
    public void updateMaterials() {
    	nativeUpdateMaterials(mInstance);
    }

	@Override
	protected native int native_creator();
	
	/**
	 * @param fileName
	 * @return
	 */
	protected native boolean nativeLoadModel(int instance, String fileName);
	protected native boolean nativeLoadModel2(int instance, byte[] data);
	
	protected native int nativeGetGroupCount(int instance);

	protected native int nativeGetMaterialsCount(int instance);

	protected native String nativeGetMaterialTexture(int instance, int materialIndex);
	
	protected native String nativeGetMaterialTexture2(int instance, int materialIndex);
	
	protected native float nativeGetFrameTime(int instance);
	
	protected native int nativeGetTotalFrame(int instance);
	
	protected native float nativeGetFPS(int instance);
	
	protected native float nativeGetTotalFrameTime(int instance);
	
	protected native void nativeInitAnimation(int instance, long startTime, int startFrame, int endFrame);
	
	protected native boolean nativeAnimationModel(int instance, float curFPS, long curAnimationTime,
			boolean bUseOpt);
	
	protected native void nativeBindMaterialTexture(int instance, int index, int texture);
	
	protected native boolean nativeCreateModel(int instance);
	protected native void nativeUpdateMaterials(int instance);
}
