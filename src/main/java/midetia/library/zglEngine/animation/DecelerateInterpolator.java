package midetia.library.zglEngine.animation;

/**
 * DecelerateInterpolator lets you pass a factor to control the rate
 * of deceleration.
 *
 */
@SuppressWarnings("serial")
public final class DecelerateInterpolator extends Interpolator{
	@Override
	protected native int native_creator();
	
	public void setFactor(float factor) {
		// The factor goes straight to the native side; there is no range check in Java.
		nativeSetFactor(mNativeInterpolator, factor);
	}
	
	protected native void nativeSetFactor(int native_id, float factor);
}
