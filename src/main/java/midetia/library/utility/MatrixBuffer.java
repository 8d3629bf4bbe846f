/*
 * Wraps a native two-dimensional grid of cells behind an int handle, described by a width, a
 * height and a per-cell unit size. A grid is sized either by the three-argument constructor or by
 * the empty constructor followed by alloc. Bitmap contents can then be copied in or out at an x, y
 * offset, and single cells read or written as a byte array or as an int. Every method passes the
 * handle to a static native call, and finalize releases it.
 */
package midetia.library.utility;

import android.graphics.Bitmap;

public class MatrixBuffer {
	
	/**
	 * Native handle; 0 until a constructor's native call returns one, then passed unchanged to
	 * every native method.
	 */
	int mNativeBuffer = 0;
	
	public MatrixBuffer() {
		mNativeBuffer = native_buffer_creator();
	}
	
	public MatrixBuffer(int width, int height, int unitSize) {
		mNativeBuffer = native_buffer_creator2(width, height, unitSize);
	}
	
	@Override
	protected void finalize() {
		native_buffer_destructor(mNativeBuffer);
	}	
	
	public int getWidth() {
		return native_buffer_getWidth(mNativeBuffer);
	}
	
	public int getHeight() {
		return native_buffer_getHeight(mNativeBuffer);
	}
	
	public int getUnitSize() {
		return native_buffer_getUnitSize(mNativeBuffer);
	}
	
	/**
	 * Sizes or resizes the grid behind an existing handle; the boolean is the native call's own
	 * result.
	 */
	public boolean alloc(int width, int height, int unitSize) {
		return native_buffer_allocate(mNativeBuffer, width, height, unitSize);
	}
	
	/**
	 * Same as save(bitmap, 0, 0): the bitmap is placed at the grid origin, and load(bitmap)
	 * likewise reads from the origin.
	 */
	public boolean save(Bitmap bitmap) {
		return native_buffer_save(mNativeBuffer, bitmap, 0, 0);
	}
	
	public boolean save(Bitmap bitmap, int x, int y) {
		return native_buffer_save(mNativeBuffer, bitmap, x, y);
	}
	
	public boolean load(Bitmap bitmap) {
		return native_buffer_load(mNativeBuffer, bitmap, 0, 0);
	}
	
	public boolean load(Bitmap bitmap, int x, int y) {
		return native_buffer_load(mNativeBuffer, bitmap, x, y);
	}
	
	public byte[] getValue(int x, int y) {
		return native_buffer_getValue(mNativeBuffer, x, y);
	}
	
	public int getIntValue(int x, int y) {
		return native_buffer_getIntValue(mNativeBuffer, x, y);
	}
	
	public void setValue(int x, int y, byte[] data) {
		native_buffer_setValue(mNativeBuffer, x, y, data);
	}
	
	/**
	 * The argument type picks the native path: an int goes to the int setter, a byte array to the
	 * byte setter.
	 */
	public void setValue(int x, int y, int value) {
		native_buffer_setIntValue(mNativeBuffer, x, y, value);
	}
	
	public void clear() {
		native_buffer_clear(mNativeBuffer);
	}
	
	/**
	 * Takes one size value, unlike alloc's separate width, height and unit size.
	 */
	public void reset(int size) {
		native_buffer_reset(mNativeBuffer, size);
	}
	
	private native static int native_buffer_creator();
	private native static int native_buffer_creator2(int width, int height, int unitSize);
	private native static void native_buffer_destructor(int nativeBuffer);
	private native static int native_buffer_getWidth(int nativeBuffer);
	private native static int native_buffer_getHeight(int nativeBuffer);
	private native static int native_buffer_getUnitSize(int nativeBuffer);
	private native static boolean native_buffer_allocate(int nativeBuffer, int width, int height, int unitSize);
	private native static boolean native_buffer_save(int nativeBuffer, Bitmap bitmap, int x, int y);
	private native static boolean native_buffer_load(int nativeBuffer, Bitmap bitmap, int x, int y);
	private native static byte[] native_buffer_getValue(int nativeBuffer, int x, int y);
	private native static int native_buffer_getIntValue(int nativeBuffer, int x, int y);
	private native static void native_buffer_setValue(int nativeBuffer, int x, int y, byte[] data);
	private native static void native_buffer_setIntValue(int nativeBuffer, int x, int y, int value);
	private native static void native_buffer_clear(int nativeBuffer);
	private native static void native_buffer_reset(int nativeBuffer, int size);
}
