package midetia.library.zglEngine.animation;

/**
 * 1. provide all of native interface of animation
 * 2. a entity of animation, associate interpolator, direct interface of development
 *
 */
public class Animation {
	protected int mNativeAnim;
	
	/**
	 * Animation class constructor.
	 */	
	public Animation() {
		// Subclasses override native_creator natively, so this constructor builds the subclass's
		// native object.
		mNativeAnim = native_creator();
	}
	
	/**
	 * final, so subclasses cannot hand out a handle other than the one made in the constructor.
	 */
	public final int getNative() {
		return mNativeAnim;
	}
	
	/**  
	 * This method will start animation.
	 * 
	 * @param startTime the animation start time.
	 * @param delayTime the animation delay time.
	 */
	public void start(long startTime, long delayTime){
		nativeStart(mNativeAnim, startTime, delayTime);
	}
	
	/**  
	 * This method will stop animation.
	 */
	public void stop() {
		nativeStop(mNativeAnim);
	}
	
	/**
	 * This method will set "formal" animation duration.
	 *  
	 * @param durTime the "formal" animation duration.
	 */
	public void setDurTime(long durTime) {
		nativeSetDurTime(mNativeAnim, durTime);
	}
	
	/**
	 * Set animation interpolator.
	 * 
	 * @param interpolator the interpolator of animation.
	 */
	public void setInterpolator(Interpolator interpolator) {
		// A null interpolator is sent as handle 0.
		nativeSetInterpolator(mNativeAnim,
			(interpolator == null) ? 0 : interpolator.mNativeInterpolator);
	}
	
	@Override
	protected void finalize() {
	    native_destructor(mNativeAnim);    
	}
	
	protected native void native_destructor(int native_id);
	
	protected native int native_creator();	
	
	protected static native void nativeStart(int native_id, long startTime, long delayTime);
	
	protected static native void nativeStop(int native_id);
	
	protected static native void nativeSetDurTime(int native_id, long durTime);
	
	protected static native void nativeSetInterpolator(int native_id, int nativeInterpolator);
}
