package midetia.library.zglEngine.animation;

/**
 * TranslateAnimation controls the translation of all the surfaces associated with the widget.
 *
 */
public final class TranslateAnimation extends Animation {
	@Override
	protected native int native_creator();
	
	/**
	 * This class also overrides the destructor, so Animation's finalize frees through this native
	 * version.
	 */
	@Override
	protected native void native_destructor(int native_id);
	
	public void init(float fromX, float fromY, float fromZ, float toX, float toY, float toZ) {
		// Arguments go in the order from x, y, z, then to x, y, z, with no checks.
		nativeInit(mNativeAnim, fromX, fromY, fromZ, toX, toY, toZ);
	}
	
	protected native void nativeInit(int native_id, float fromX, float fromY, float fromZ, float toX, float toY, float toZ);
}
