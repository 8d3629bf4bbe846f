package midetia.library.zglEngine.animation;

/**
 * Subclasses supply update; the creator and destructor are this class's own native versions,
 * replacing Animation's.
 */
public abstract class AnimationBase extends Animation {
	/**
	 * Updates the animation for the given time.
	 * @return the updating status
	 */
	abstract protected boolean update(long curr);
	
	@Override
	protected native int native_creator();	
	
	@Override
	protected native void native_destructor(int native_id);
	
	/**
	 * The static getters take a raw handle, so they can read any animation's native id.
	 */
	protected static native long nativeGetDelayTime(int native_id);
	
	protected static native long nativeGetDurTime(int native_id);
	
	protected static native long nativeGetStartTime(int native_id);
	
	protected static native float nativeGetValue(int native_id, float curr);
	
	/*WARNING: the return value is not directly for java, must be protected for safety*/
	protected static native int nativeGetWidget(int native_id);
}
