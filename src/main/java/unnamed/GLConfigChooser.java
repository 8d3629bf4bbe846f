package unnamed;

import com.dradato.remote.share.photo.PhotoGLView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

import midetia.library.zglEngine.GL11SurfaceView.EGLConfigChooser;

/**
 * Picks an RGBA8888 window config with a 16-bit depth buffer for the photo view (translucent, so
 * alpha is needed), falling back to the first config EGL offers.
 */
public class GLConfigChooser implements EGLConfigChooser {
	final PhotoGLView view;

	public GLConfigChooser(PhotoGLView view) {
		this.view = view;
	}

	@Override
	public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
		int[] spec = { EGL10.EGL_RED_SIZE, 8, EGL10.EGL_GREEN_SIZE, 8, EGL10.EGL_BLUE_SIZE, 8,
				EGL10.EGL_ALPHA_SIZE, 8, EGL10.EGL_DEPTH_SIZE, 16, EGL10.EGL_NONE };
		EGLConfig[] configs = new EGLConfig[1];
		int[] count = new int[1];
		PhotoGLView.waitForEgl("Before eglChooseConfig", egl);
		if (egl.eglChooseConfig(display, spec, configs, 1, count) && count[0] > 0)
			return configs[0];
		if (egl.eglChooseConfig(display, new int[] { EGL10.EGL_NONE }, configs, 1, count) && count[0] > 0)
			return configs[0];
		throw new IllegalArgumentException("no EGL config");
	}
}
