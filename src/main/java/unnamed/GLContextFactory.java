/*
 * Supplies the GL surface view with EGL contexts. createContext asks EGL for a client-version-1
 * context that shares with no other context, and calls PhotoGLView.waitForEgl with a label before
 * and after creation. destroyContext releases a context on the same display.
 */
package unnamed;

import com.dradato.remote.share.photo.PhotoGLView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

import midetia.library.zglEngine.GL11SurfaceView.EGLContextFactory;

public class GLContextFactory implements EGLContextFactory { 
	/** OpenGL ES Context */
    private static int CONTEXT_CLIENT_VERSION = 0x3098;
	
	@Override
	public EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig eglConfig) { 
		PhotoGLView.waitForEgl("Before eglCreateContext", egl); 
		// OpenGL ES context version
        int[] attrib_list = { CONTEXT_CLIENT_VERSION, 1, EGL10.EGL_NONE }; 
		EGLContext context = egl.eglCreateContext(display, eglConfig, EGL10.EGL_NO_CONTEXT, attrib_list); 
		PhotoGLView.waitForEgl("After eglCreateContext", egl); 
		return context; 
	} 
	
	@Override
	public void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context) { 
		egl.eglDestroyContext(display, context); 
	}
}
