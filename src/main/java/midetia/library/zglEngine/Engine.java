/*
 * Wraps a native 3D engine held as an int handle created in the constructor. Each public method
 * passes that handle to a native method of the same purpose: resize, init and fini, the per-frame
 * touch, update and render calls, camera moves and rotations, clip lengths, clear colour, plugin,
 * capture locking and widget hit testing. Lighting and Fog objects come back from native code tied
 * to this engine. recycle or finalize frees the handle and sets it to 0, so the native destructor
 * runs at most once.
 */
package midetia.library.zglEngine;

public class Engine {
	/**
	 * Native engine handle; 0 before creation and after recycle or finalize.
	 */
	private int m_nativeEngine = 0;
	
	public Engine() {
		m_nativeEngine = native_creator();
	}
	
	/**
	 * Explicit release; zeroing the handle keeps finalize from destroying it a second time, and
	 * later calls forward a handle of 0.
	 */
	public void recycle() {
		if (m_nativeEngine != 0) {
			native_destructor(m_nativeEngine);
			m_nativeEngine = 0;
		}
	}
	
	@Override
	protected void finalize() {
		if (m_nativeEngine != 0) {
			native_destructor(m_nativeEngine);
			m_nativeEngine = 0;
		}
	}	
	
	public void resize(int width, int height) {
		resize(m_nativeEngine, width, height);
	}	
	
	public boolean handleTouchEvent(int touchMode, int touchPosX, int touchPosY, long curTime) {
		return handleTouchEvent(m_nativeEngine, touchMode, touchPosX, touchPosY, curTime);
	}
	
	public boolean update(long curTime) {
		return update(m_nativeEngine, curTime);
	}
	
	public void renderScreen() {
		renderScreen(m_nativeEngine);
	}
	
	/**
	 * Returns an object built by native code around this engine's lighting state; its finalize
	 * frees nothing, so it is not a separately owned resource.
	 */
	public Lighting getLighting() {
		return nativeGetLighting(m_nativeEngine);
	}
	
	public Fog getFog() {
		return nativeGetFog(m_nativeEngine);
	}
	
	/**
	 * A null plugin is sent as handle 0; otherwise the plugin's own native handle field is read
	 * directly.
	 */
	public void setPlugin(Plugin plugin) {
		if (plugin != null) {
			nativeSetPlugin(m_nativeEngine, plugin.mNativePlugin);
		} else {
			nativeSetPlugin(m_nativeEngine, 0);
		}
	}
	
	public void setFocusDistance(float dist) {
		setFocusDistance(m_nativeEngine, dist);
	}
	
	public void setClipLength(float nearClip, float farClip) {
		setClipLength(m_nativeEngine, nearClip, farClip);
	}
	
	public void setClearColor(int color) {
		setClearColor(m_nativeEngine, color);
	}
	
	public void init() {
		init(m_nativeEngine);
	}
	
	public void fini() {
		fini(m_nativeEngine);
	}
	
	/**
	 * Raw handle for code that must pass this engine to other native calls; it reads 0 after
	 * recycle.
	 */
	public final int getNative() {
		return m_nativeEngine;
	}
	
	public void moveCamera(float x, float y, float z) {
		moveCamera(m_nativeEngine, x, y, z);
	}	
	
	public void restoreCamera() {
		restoreCamera(m_nativeEngine);
	}
	
	public void rotateCameraX(float degree) {
		rotateCameraX(m_nativeEngine, degree);
	}
	
	public void rotateCameraY(float degree) {
		rotateCameraY(m_nativeEngine, degree);
	}
	
	public void rotateCameraZ(float degree) {
		rotateCameraZ(m_nativeEngine, degree);
	}
	
	public void lockCapture() {
		lockCapture(m_nativeEngine);
	}
	
	public void unlockCapture() {
		unlockCapture(m_nativeEngine);
	}
	
	public int getHitTestWidget(int x, int y) {
		return getHitTestWidget(m_nativeEngine, x, y);
	}	
	
	public void reset() {
		reset(m_nativeEngine);
	}
	
	protected native int native_creator();	
	protected native void native_destructor(int nativeEngine);
	protected native void resize(int nativeEngine, int screenWidth, int screenHeight);
	protected native boolean handleTouchEvent(int nativeEngine, int touchMode, int touchPosX, int touchPosY, long curTime);
	protected native boolean update(int nativeEngine, long curTime);
	protected native void renderScreen(int nativeEngine);
	protected native Lighting nativeGetLighting(int nativeEngine);
	protected native Fog nativeGetFog(int nativeEngine);
	/**
	 * The only static native here, taking both handles explicitly so it needs no Java receiver.
	 */
	protected static native void nativeSetPlugin(int nativeEngine, int nativePlugin);
	protected native void setFocusDistance(int nativeEngine, float dist);
	protected native void setClipLength(int nativeEngine, float nearClip, float farClip);
	protected native void setClearColor(int nativeEngine, int color);
	protected native void init(int nativeEngine);
	protected native void fini(int nativeEngine);
	protected native void moveCamera(int nativeEngine, float x, float y, float z);
	protected native void restoreCamera(int nativeEngine);
	protected native void rotateCameraX(int nativeEngine, float degree);
	protected native void rotateCameraY(int nativeEngine, float degree);
	protected native void rotateCameraZ(int nativeEngine, float degree);
	protected native void lockCapture(int nativeEngine);
	protected native void unlockCapture(int nativeEngine);
	protected native int getHitTestWidget(int nativeEngine, int touchX, int touchY);
	protected native void reset(int nativeEngine);	
}
