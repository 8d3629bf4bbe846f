/*
 * Java view of the engine's native lighting state, obtained from Engine.getLighting, with switches
 * for lighting and two-sided mode, a scene ambient colour and access to up to MAX_LIGHT lights.
 * Each call forwards the handle to a static native method.
 */
package midetia.library.zglEngine;

public class Lighting {
	public static final int MAX_LIGHT = 8;
	protected int mNativeLighting = 0;
	
	protected Lighting(int nativeLighting) {
		mNativeLighting = nativeLighting;
	}
	
	public void enableLighting(boolean enable) {
		nativeEnableLight(mNativeLighting, enable);
	}
	
	public void setSceneAmbientColor(float r, float g, float b, float a) {
		nativeSetSceneAmbientColor(mNativeLighting, r, g, b, a);
	}
	
	public void setSceneAmbientColor(int r, int g, int b, int a) {
		nativeSetSceneAmbientColor2(mNativeLighting, r, g, b, a);
	}
	
	public void enableTwoSideMode(boolean enable) {
		nativeEnableTwoSideMode(mNativeLighting, enable);
	}
	
	/**
	 * Valid indices run 0 to 7; for example 8 or -1 return null without a native call.
	 */
	public Light getLight(int index) {
		if (index >= 0 && index < MAX_LIGHT) {
			return nativeGetLight(mNativeLighting, index);			
		}
		
		return null;
	}
	
	/**
	 * Clears the field only; nothing native is freed.
	 */
	protected void finalize() {
		mNativeLighting = 0;
	}
	
	protected static native void nativeEnableLight(int nativeLighting, boolean enable);
	protected static native void nativeSetSceneAmbientColor(int nativeLighting, float r, float g, float b, float a);
	protected static native void nativeSetSceneAmbientColor2(int nativeLighting, int r, int g, int b, int a);
	protected static native void nativeEnableTwoSideMode(int nativeLighting, boolean enable);
	protected static native Light nativeGetLight(int nativeLighting, int index);
}
