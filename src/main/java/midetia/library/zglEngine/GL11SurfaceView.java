package midetia.library.zglEngine;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL11;

/**
 * A GLSurfaceView for the engine: one render thread per view, started by setRenderer, that runs
 * queued events, and while the surface exists calls the renderer's onUpdate and onDrawFrame on
 * request, or for as long as onUpdate reports that it is still animating. Where no EGL display
 * can be had, the renderer still runs, with a null GL.
 */
public class GL11SurfaceView extends SurfaceView implements SurfaceHolder.Callback {

	public static final int RENDERMODE_WHEN_DIRTY = 0;
	public static final int RENDERMODE_CONTINUOUSLY = 1;

	private static final String TAG = "GL11SurfaceView";
	private static final long FRAME_MS = 16;

	public interface Renderer {
		void onSurfaceCreated(GL11 gl, EGLConfig config);

		void onSurfaceChanged(GL11 gl, int width, int height);

		void onDrawFrame(GL11 gl);

		/**
		 * politely: the view is going away, not only its surface.
		 */
		void onSurfaceDestroy(boolean politely);

		/**
		 * Returns true while there is more to animate.
		 */
		boolean onUpdate(GL11 gl, long currentTime);
	}

	public interface EGLContextFactory {
		EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig eglConfig);

		void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context);
	}

	public interface EGLConfigChooser {
		EGLConfig chooseConfig(EGL10 egl, EGLDisplay display);
	}

	private Renderer renderer;
	private EGLContextFactory contextFactory;
	private EGLConfigChooser configChooser;
	private int renderMode = RENDERMODE_CONTINUOUSLY;
	private RenderThread thread;
	private boolean detached = false;

	public GL11SurfaceView(Context context) {
		super(context);
		getHolder().addCallback(this);
	}

	public GL11SurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		getHolder().addCallback(this);
	}

	public void setEGLContextFactory(EGLContextFactory factory) {
		contextFactory = factory;
	}

	public void setEGLConfigChooser(EGLConfigChooser chooser) {
		configChooser = chooser;
	}

	/**
	 * Starts the render thread; call once.
	 */
	public void setRenderer(Renderer r) {
		if (thread != null)
			throw new IllegalStateException("setRenderer has already been called");
		renderer = r;
		thread = new RenderThread();
		thread.start();
	}

	public void setRenderMode(int mode) {
		renderMode = mode;
		if (thread != null)
			thread.requestRender();
	}

	public int getRenderMode() {
		return renderMode;
	}

	public void requestRender() {
		if (thread != null)
			thread.requestRender();
	}

	/**
	 * Runs r on the render thread.
	 */
	public void queueEvent(Runnable r) {
		if (thread != null)
			thread.queueEvent(r);
	}

	public void onPause() {
		if (thread != null)
			thread.setPaused(true);
	}

	public void onResume() {
		if (thread != null)
			thread.setPaused(false);
	}

	public void surfaceCreated(SurfaceHolder holder) {
		if (thread != null)
			thread.setSurface(true);
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
		if (thread != null)
			thread.setSize(w, h);
	}

	public void surfaceDestroyed(SurfaceHolder holder) {
		if (thread != null)
			thread.setSurface(false);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (detached && renderer != null) {
			thread = new RenderThread();
			thread.start();
		}
		detached = false;
	}

	@Override
	protected void onDetachedFromWindow() {
		if (thread != null)
			thread.requestExit();
		detached = true;
		super.onDetachedFromWindow();
	}

	private class RenderThread extends Thread {
		private final Object lock = new Object();
		private final ArrayList<Runnable> events = new ArrayList<Runnable>();
		private boolean exit, paused, hasSurface, requested = true, sizeChanged;
		private volatile boolean animating;
		private int width, height;
		/** the renderer has been told the surface exists */
		private volatile boolean created;
		private EGL10 egl;
		private EGLDisplay display;
		private EGLConfig config;
		private EGLContext context;
		private EGLSurface surface;
		private GL11 gl;

		RenderThread() {
			setName("GL11Thread");
			setDaemon(true);
		}

		void queueEvent(Runnable r) {
			synchronized (lock) {
				events.add(r);
				lock.notifyAll();
			}
		}

		void requestRender() {
			synchronized (lock) {
				requested = true;
				lock.notifyAll();
			}
		}

		void setPaused(boolean p) {
			synchronized (lock) {
				paused = p;
				requested = true;
				lock.notifyAll();
			}
		}

		/** Losing the surface waits (up to a second) until the renderer has let it go. */
		void setSurface(boolean has) {
			synchronized (lock) {
				hasSurface = has;
				requested = true;
				lock.notifyAll();
				long end = SystemClock.uptimeMillis() + 1000;
				while (!has && created && isAlive() && Thread.currentThread() != this) {
					long left = end - SystemClock.uptimeMillis();
					if (left <= 0)
						break;
					try {
						lock.wait(left);
					} catch (InterruptedException e) {
						break;
					}
				}
			}
		}

		void setSize(int w, int h) {
			synchronized (lock) {
				width = w;
				height = h;
				sizeChanged = true;
				requested = true;
				lock.notifyAll();
			}
		}

		void requestExit() {
			synchronized (lock) {
				exit = true;
				lock.notifyAll();
			}
		}

		@Override
		public void run() {
			try {
				loop();
			} catch (InterruptedException e) {
				// leave
			} finally {
				if (created)
					releaseSurface(true);
				releaseContext();
			}
		}

		private void loop() throws InterruptedException {
			while (true) {
				Runnable event = null;
				boolean release = false, resize = false;
				int w, h;
				synchronized (lock) {
					while (true) {
						if (exit)
							return;
						if (!events.isEmpty()) {
							event = events.remove(0);
							break;
						}
						boolean ready = hasSurface && !paused && width > 0 && height > 0;
						if (!ready && created) {
							release = true;
							break;
						}
						if (ready && (requested || animating || renderMode == RENDERMODE_CONTINUOUSLY)) {
							resize = sizeChanged || !created;
							requested = false;
							sizeChanged = false;
							break;
						}
						lock.wait();
					}
					w = width;
					h = height;
				}
				if (event != null) {
					event.run();
					continue;
				}
				if (release) {
					releaseSurface(false);
					continue;
				}
				long start = SystemClock.uptimeMillis();
				if (!created) {
					createSurface();
					renderer.onSurfaceCreated(gl, config);
					created = true;
				}
				if (resize)
					renderer.onSurfaceChanged(gl, w, h);
				animating = renderer.onUpdate(gl, SystemClock.uptimeMillis());
				renderer.onDrawFrame(gl);
				if (surface != null) {
					egl.eglSwapBuffers(display, surface);
				} else {
					long left = FRAME_MS - (SystemClock.uptimeMillis() - start);
					if (left > 0)
						Thread.sleep(left);
				}
			}
		}

		/** EGL window surface and context; none where EGL is not available. */
		private void createSurface() {
			try {
				if (egl == null) {
					egl = (EGL10) EGLContext.getEGL();
					display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
					egl.eglInitialize(display, new int[2]);
					config = configChooser.chooseConfig(egl, display);
					context = contextFactory.createContext(egl, display, config);
				}
				surface = egl.eglCreateWindowSurface(display, config, getHolder(), null);
				egl.eglMakeCurrent(display, surface, surface, context);
				gl = (GL11) context.getGL();
			} catch (Throwable t) {
				Log.w(TAG, "no EGL here, the renderer runs without GL: " + t);
				releaseContext();
				surface = null;
				gl = null;
			}
		}

		private void releaseSurface(boolean politely) {
			renderer.onSurfaceDestroy(politely);
			if (egl != null && surface != null) {
				egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
				egl.eglDestroySurface(display, surface);
			}
			surface = null;
			gl = null;
			synchronized (lock) {
				created = false;
				lock.notifyAll();
			}
		}

		private void releaseContext() {
			if (egl != null && context != null) {
				contextFactory.destroyContext(egl, display, context);
				egl.eglTerminate(display);
			}
			egl = null;
			context = null;
		}
	}
}
