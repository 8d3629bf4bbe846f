package midetia.library.zglEngine.animation;

/**
 * AccelerateInterpolator is an interpolator, which interpolate from input to output.
 *
 */
@SuppressWarnings("serial")
public final class AccelerateInterpolator extends Interpolator {
	/**
	 * Interpolator's constructor calls this override, so the handle is of this native kind.
	 */
	@Override
	protected native int native_creator();
	
	/**
	 * Sets the factor for this interpolator.
	 * 
	 * @param factor set this interpolator factor
	 */
	public void setFactor(float factor) {
		// The factor goes to the native side as is; there is no range check in Java.
		nativeSetFactor(mNativeInterpolator, factor);
	}
	
	protected native void nativeSetFactor(int native_id, float factor);
}
