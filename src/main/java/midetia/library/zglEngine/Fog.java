/*
 * Java view of a fog setting held by native code: instances are built from a handle given to the
 * protected constructor, as Engine.getFog returns them, and each setter forwards that handle to a
 * static native call. finalize only zeroes the field and frees nothing.
 */
package midetia.library.zglEngine;

public class Fog {
	public static final int FOG_LINEAR = 0;
	public static final int FOG_EXP = 1;
	public static final int FOG_EXP2 = 2;
	
	protected int mNativeFog = 0;
	
	protected Fog(int nativeFog) {
		mNativeFog = nativeFog;
	}
	
	public void setEnable(boolean enable) {
		nativeEnable(mNativeFog, enable);
	}
	
	public void setMode(int mode) {
		nativeSetMode(mNativeFog, mode);	
	}
	
	public void setFog(float start, float end, float density) {
		nativeSetFog(mNativeFog, start, end, density);
	}
	
	/**
	 * Float and int colour overloads go to separate native setters; nothing here converts one
	 * scale to the other.
	 */
	public void setColor(float r, float g, float b, float a) {
		nativeSetColor(mNativeFog, r, g, b, a);
	}
	
	public void setColor(int r, int g, int b, int a) {
		nativeSetColor2(mNativeFog, r, g, b, a);
	}
	
	protected void finalize() {
		mNativeFog = 0;
	}

	protected static native void nativeEnable(int nativeFog, boolean enable);
	protected static native void nativeSetMode(int nativeFog, int mode);
	protected static native void nativeSetFog(int nativeFog, float start, float end, float density);
	protected static native void nativeSetColor(int nativeFog, float r, float g, float b, float a);
	protected static native void nativeSetColor2(int nativeFog, int r, int g, int b, int a);
}
