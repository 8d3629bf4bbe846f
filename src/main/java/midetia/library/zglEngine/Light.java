/*
 * Java view of one light whose state is held by native code; instances are made from a handle by
 * the protected constructor, as Lighting.getLight returns them. Each setter forwards the handle
 * and its arguments to a static native call, with the float and int overloads for ambient, diffuse
 * and specular colour going to separate native functions. finalize clears the field and frees
 * nothing.
 */
package midetia.library.zglEngine;

public class Light {
	/**
	 * Handle supplied at construction; this class never creates or destroys it.
	 */
	protected int mNativeLight = 0;
	
	protected Light(int nativeLight) {
		mNativeLight = nativeLight;
	}
	
	/**
	 * Float and int colour overloads reach distinct native functions; no scaling between them
	 * happens here.
	 */
	public void setAmbientColor(float r, float g, float b, float a) {
		nativeSetAmbientColor(mNativeLight, r, g, b, a);		
	}
	
	public void setAmbientColor(int r, int g, int b, int a) {
		nativeSetAmbientColor2(mNativeLight, r, g, b, a);
	}
	
	public void setDiffuseColor(float r, float g, float b, float a) {
		nativeSetDiffuseColor(mNativeLight, r, g, b, a);	
	}
	
	public void setDiffuseColor(int r, int g, int b, int a) {
		nativeSetDiffuseColor2(mNativeLight, r, g, b, a);	
	}
	
	public void setSpecularColor(float r, float g, float b, float a) {
		nativeSetSpecularColor(mNativeLight, r, g, b, a);
	}
	
	public void setSpecularColor(int r, int g, int b, int a) {
		nativeSetSpecularColor2(mNativeLight, r, g, b, a);
	}
	
	public void setPosition(float x, float y, float z) {
		nativeSetPosition(mNativeLight, x, y, z);		
	}
	
	/**
	 * The four-argument form passes an extra unit value to a separate native setter; the
	 * three-argument form has none.
	 */
	public void setPosition(float x, float y, float z, float unit) {
		nativeSetPosition2(mNativeLight, x, y, z, unit);
	}
	
	public void setDirection(float x, float y, float z) {
		nativeSetDirection(mNativeLight, x, y, z);
	}
	
	public void setEnable(boolean enable) {
		nativeEnable(mNativeLight, enable);
	}
	
	/**
	 * Cutoff angle and exponent are forwarded with no range check in this class.
	 */
	public void setCutoff(float angle) {
		nativeSetCutoff(mNativeLight, angle);
	}
	
	public void setExponent(float factor) {
		nativeSetExponent(mNativeLight, factor);
	}
	
	/**
	 * Only zeroes the field; no native call is made.
	 */
	protected void finalize() {
		mNativeLight = 0;
	}
	
	protected static native void nativeEnable(int nativeLight, boolean enable);
	protected static native void nativeSetAmbientColor(int nativeLight, float r, float g, float b, float a);
	protected static native void nativeSetAmbientColor2(int nativeLight, int r, int g, int b, int a);
	protected static native void nativeSetDiffuseColor(int nativeLight, float r, float g, float b, float a);
	protected static native void nativeSetDiffuseColor2(int nativeLight, int r, int g, int b, int a);
	protected static native void nativeSetSpecularColor(int nativeLight, float r, float g, float b, float a);
	protected static native void nativeSetSpecularColor2(int nativeLight, int r, int g, int b, int a);
	protected static native void nativeSetPosition(int nativeLight, float x, float y, float z);
	protected static native void nativeSetPosition2(int nativeLight, float x, float y, float z, float unit);
	protected static native void nativeSetDirection(int nativeLight, float x, float y, float z);
	protected static native void nativeSetCutoff(int nativeLight, float angle);
	protected static native void nativeSetExponent(int nativeLight, float factor);
}
