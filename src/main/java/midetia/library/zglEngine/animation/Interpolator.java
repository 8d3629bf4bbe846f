package midetia.library.zglEngine.animation;

/**
 * Interpolator which can interpolate from input to output.
 *
 */
public class Interpolator {
	/**
	 * Package-private so Animation.setInterpolator can read the handle.
	 */
	int mNativeInterpolator;
	
	public Interpolator() {
		// Calls the overridable native_creator, so each subclass gets its own kind of native
		// interpolator.
		mNativeInterpolator = native_creator();
	}
	
	/**
	 * Maps an input value onto the interpolated output value.
	 * 
	 * @param input input from interpolator sense
	 */
	final public float getValue(float input) {
		return nativeGetValue(mNativeInterpolator, input);
	}
	
	protected static native float nativeGetValue(int native_id, float input);
	
	@Override
	protected void finalize() {
	    native_destructor(mNativeInterpolator);    
	}
	
	protected native void native_destructor(int native_id);
	
	protected native int native_creator();
}
