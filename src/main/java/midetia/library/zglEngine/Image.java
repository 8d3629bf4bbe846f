/*
 * Wraps a native image held as an int handle, created in the constructor and destroyed by recycle
 * or finalize. Pixels come from an Android Bitmap through loadBitmap32 or the setBitmap variants,
 * or are allocated by makeBitmap from a size, pixel format and capacity. Getters read the native
 * width, height, stride, origin size and U and V values, and the blur methods fill this image
 * using another image's handle.
 */
package midetia.library.zglEngine;

import android.graphics.Bitmap;

public class Image {
	/**
	 * Pixel format codes; makeBitmap and the two-argument setBitmap take a format as an int.
	 */
	public static final int PIXEL_NONE = 0;
	public static final int PIXEL_RGBA8888 = 1;
	public static final int PIXEL_RGB888 = 2; 
	public static final int PIXEL_RGBA5551 = 3; 
	public static final int PIXEL_RGB565 = 4;
	public static final int PIXEL_RA88 = 5;
	public static final int PIXEL_R8 = 6;
	public static final int PIXEL_RGBA4444 = 7;
	public static final int PIXEL_A8 = 8;
	
	int mNativeImage = 0;
	
	public Image() {
		mNativeImage = native_creator();
	}	
	
	@Override
	protected void finalize() {
		native_destructor(mNativeImage);
		mNativeImage = 0;
	}
	
	/**
	 * Returns the native success flag; bufferCapacity is passed through unchanged beside width,
	 * height and format.
	 */
	public boolean makeBitmap(int width, int height, int pixelFormat, int bufferCapacity) {
		return nativeMakePixel(mNativeImage, width, height, pixelFormat, bufferCapacity);	
	}	
	
	public void clear() {
		nativeClear(mNativeImage);
	}
	
	public void loadBitmap32(Bitmap bitmap) {
		nativeLoadBitmap32(mNativeImage, bitmap);
	}
	
	public void setBitmap(Bitmap bitmap) {
		nativeSetBitmap(mNativeImage, bitmap);
	}
	
	public void setBitmap(Bitmap bitmap, int pixelFormat) {
		nativeSetBitmap2(mNativeImage, bitmap, pixelFormat);	
	}
	
	public void setAntialiasBitmap(Bitmap bitmap) {
		nativeSetAntialiasBitmap(mNativeImage, bitmap);		
	}
	
	public int getWidth() {
		return nativeGetWidth(mNativeImage);	
	}
	
	public int getHeight() {
		return nativeGetHeight(mNativeImage);	
	}	
	
	public int getStride() {
		return nativeGetStride(mNativeImage);
	}
	
	public int getOriginWidth() {
		return nativeGetOriginWidth(mNativeImage);
	}
	
	public int getOriginHeight() {
		return nativeGetOriginHeight(mNativeImage);
	}
	
	public float getU() {
		return nativeGetU(mNativeImage);
	}
	
	public float getV() {
		return nativeGetV(mNativeImage);
	}
	
	/**
	 * A null source returns false without any native call; otherwise this image's handle goes
	 * first and the source's second, and the native result is returned.
	 */
	public boolean blur(Image src) {
		if (src == null) {
			return false;
		}
		
		return nativeBlur(mNativeImage, src.mNativeImage);
	}
	
	public boolean gaussianBlur(Image src) {
		if (src == null) {
			return false;
		}
		
		return nativeGaussianBlur(mNativeImage, src.mNativeImage);
	}
	
	/**
	 * Same null rule as blur; r_ is passed to the native call unchanged.
	 */
	public boolean gaussBlur(Image img, float r_) {
		if (img == null) {
			return false;
		}
		
		return nativeGaussBlur(mNativeImage, img.mNativeImage, r_);
	}
	
	/**
	 * Exposes the raw handle so other native code can use this image; 0 after recycle.
	 */
	public int getNative() {
		return mNativeImage;
	}
	
	public void recycle() {
		native_destructor(mNativeImage);
		mNativeImage = 0;
	}
	
	private native static int native_creator();
	private native static void native_destructor(int nativeImage);
	/**
	 * Unlike the other natives here, this and the three blur natives are public instance methods,
	 * so they can be called with any handle.
	 */
	public native boolean nativeMakePixel(int nativeImage, int width, int height, int pixelFormat, int bufferCapacity);
	private native static void nativeClear(int nativeImage);
	private native static void nativeLoadBitmap32(int nativeImage, Bitmap bitmap);
	private native static void nativeSetBitmap(int nativeImage, Bitmap bitmap);
	private native static void nativeSetBitmap2(int nativeImage, Bitmap bitmap, int pixelFormat);
	private native static void nativeSetAntialiasBitmap(int nativeImage, Bitmap bitmap);	
	private native static int nativeGetWidth(int nativeImage);
	private native static int nativeGetHeight(int nativeImage);
	private native static int nativeGetStride(int nativeImage);
	private native static int nativeGetOriginWidth(int nativeImage);
	private native static int nativeGetOriginHeight(int nativeImage);
	private native static float nativeGetU(int nativeImage);
	private native static float nativeGetV(int nativeImage);
	public native boolean nativeBlur(int nativeImage, int sourceNativeImage);
	public native boolean nativeGaussianBlur(int nativeImage, int sourceNativeImage);
	public native boolean nativeGaussBlur(int nativeImage, int sourceNativeImage, float r_);
}
