package midetia.library.zglEngine.animation;

/**
 * AnticipateOvershootInterpolator.
 *
 */
public final class AnticipateOvershootInterpolator extends Interpolator {

    @Override
	protected native int native_creator();
    
    /**
     * Sets the factor for this interpolator.
     * 
     * @param factor set this interpolator factor
     */
	public void setFactor(float factor) {
		// The factor goes unchecked to this class's own native interpolator.
		nativeSetFactor(mNativeInterpolator, factor);
	}

	protected native void nativeSetFactor(int native_id, float factor);
}
