package midetia.library.zglEngine.animation;

/**
 * AlphaAnimation controls the alpha of all the surfaces associated with
 * the widget.
 *
 */
public final class AlphaAnimation extends Animation {
    @Override
	protected native int native_creator();	
    
	/**  
	 * Initialization alpha animation  
	 * @param fromAlpha the begin alpha
	 * @param toAlpha the end alpha
	 */
	public void init(float fromAlpha, float toAlpha) {
		// Both alpha values pass to the native animation unchanged; there is no range check here.
		nativeInit(mNativeAnim, fromAlpha, toAlpha);
	}
	
	protected native void nativeInit(int native_id, float fromAlpha, float toAlpha);
}
