/*
 * Interpolator subclass with its own native creator. setFactor passes its float unchanged to the
 * inherited native interpolator handle.
 */
package midetia.library.zglEngine.animation;

@SuppressWarnings("serial")
public final class OvershootInterpolator extends Interpolator {
	@Override
	protected native int native_creator();	
	public void setFactor(float factor) {
		nativeSetFactor(mNativeInterpolator, factor);
	}
	
	protected native void nativeSetFactor(int native_id, float factor);
}
