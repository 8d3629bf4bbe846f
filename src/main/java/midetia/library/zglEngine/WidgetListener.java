/*
 * Wraps a native widget handle. The no-argument constructor gets a new handle from createNative,
 * while the int constructor takes an existing one. Either recycle or finalization destroys the
 * handle.
 */
package midetia.library.zglEngine;

public class WidgetListener {
	
	protected int mNativeWidget;
	
	public WidgetListener() {
		mNativeWidget = createNative();
	}
	
	public WidgetListener(int native_id) {
		mNativeWidget = native_id;
	}

	protected int createNative() {
		return native_creator();
	}
	
	@Override
	protected void finalize() {
		// Setting the handle to 0 makes later recycle or finalize calls skip the destructor, so
		// the handle is destroyed at most once.
		if(mNativeWidget != 0) {
			native_destructor(mNativeWidget);
			mNativeWidget = 0;
		}
	}
	
	public void recycle() {
		if(mNativeWidget != 0) {
			native_destructor(mNativeWidget);
			mNativeWidget = 0;
		}
	}
	
	public boolean onTouchEvent(TouchEvent ev) {
		return false;
	}
	
	protected native int native_creator();
	
	protected native void native_destructor(int native_id);
}
