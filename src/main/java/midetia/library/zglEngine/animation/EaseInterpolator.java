/*
 * Interpolator subclass whose native behaviour is picked by an int mode. The EASE_ constants give
 * the 30 values 0 to 29. setMode passes the chosen value to the native interpolator through the
 * inherited handle.
 */
package midetia.library.zglEngine.animation;

/**
 * EaseInterpolator.
 */
@SuppressWarnings("serial")
public final class EaseInterpolator extends Interpolator {
	
	/**
	 * Codes are not in line order: EASE_OUT_QUAD is 1 and EASE_IN_OUT_QUAD is 2. From CUBIC onward
	 * each family runs IN, OUT, IN_OUT, so CUBIC uses 3 to 5 and BOUNCE uses 27 to 29.
	 */
	public static final int EASE_IN_QUAD = 0;
	public static final int EASE_IN_OUT_QUAD = 2;
	public static final int EASE_OUT_QUAD = 1;
	
	public static final int EASE_IN_CUBIC = 3;
	public static final int EASE_OUT_CUBIC = 4;
	public static final int EASE_IN_OUT_CUBIC = 5;
	
	public static final int EASE_IN_QUART = 6;
	public static final int EASE_OUT_QUART = 7;
	public static final int EASE_IN_OUT_QUART = 8;
	
	public static final int EASE_IN_QUINT = 9;
	public static final int EASE_OUT_QUINT = 10;
	public static final int EASE_IN_OUT_QUINT = 11;

	public static final int EASE_IN_SINE = 12;
	public static final int EASE_OUT_SINE = 13;
	public static final int EASE_IN_OUT_SINE = 14;	
	
	public static final int EASE_IN_EXPO = 15;
	public static final int EASE_OUT_EXPO = 16;
	public static final int EASE_IN_OUT_EXPO = 17;	
	
	public static final int EASE_IN_CIRC = 18;
	public static final int EASE_OUT_CIRC = 19;
	public static final int EASE_IN_OUT_CIRC = 20;
		
	public static final int EASE_IN_ELASTIC = 21;
	public static final int EASE_OUT_ELASTIC = 22;
	public static final int EASE_IN_OUT_ELASTIC = 23;

	public static final int EASE_IN_BACK = 24;
	public static final int EASE_OUT_BACK = 25;
	public static final int EASE_IN_OUT_BACK = 26;

	public static final int EASE_IN_BOUNCE = 27;
	public static final int EASE_OUT_BOUNCE = 28;	
	public static final int EASE_IN_OUT_BOUNCE = 29;	
	
	@Override
	protected native int native_creator();	
	
	/**
	 * No range check happens in Java, so a mode outside 0 to 29 reaches the native side unchanged.
	 */
	public void setMode(int mode) {
		nativeSetMode(mNativeInterpolator, mode);
	}
	
	protected native void nativeSetMode(int native_id, int mode);
}
