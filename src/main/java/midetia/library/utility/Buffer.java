/*
 * Wraps a native byte store behind an int handle made in the constructor and released in finalize;
 * save copies bytes in, load hands them back and clear empties the store, each through a static
 * JNI call.
 */
package midetia.library.utility;

public class Buffer {
	int mNativeBuffer = 0;
	
	public Buffer() {
		mNativeBuffer = native_buffer_creator();
	}
	
	@Override
	protected void finalize() {
		native_buffer_destructor(mNativeBuffer);
	}

	public boolean save(byte[] data) {
		// Reports true whatever the native call did, so callers get no failure signal here.
		native_buffer_save(mNativeBuffer, data);
		return true;
	}
	
	public byte[] load() {
		byte[] result = native_buffer_load(mNativeBuffer);
		return result;
	}
	
	public void clear() {
		native_buffer_clear(mNativeBuffer);
	}
	
	private native static int native_buffer_creator();
	private native static void native_buffer_destructor(int nativeBuffer);
	private native static void native_buffer_save(int nativeBuffer, byte[] data);
	private native static byte[] native_buffer_load(int nativeBuffer);
	private native static void native_buffer_clear(int nativeBuffer);
}
