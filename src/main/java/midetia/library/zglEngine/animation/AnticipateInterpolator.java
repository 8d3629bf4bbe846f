package midetia.library.zglEngine.animation;

/**
 * AnticipateInterpolator.
 *
 */
public final class AnticipateInterpolator extends Interpolator {
    @Override
	protected native int native_creator();	
    
    /**
     * Sets the factor for this interpolator.
     * 
     * @param factor set this interpolator factor
     */
	public void setFactor(float factor) {
		// The factor goes unchecked to the native object made by the creator override above.
		nativeSetFactor(mNativeInterpolator, factor);
	}
	
	protected native void nativeSetFactor(int native_id, float factor);
}
