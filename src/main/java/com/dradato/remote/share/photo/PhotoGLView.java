/*
 * Hosts the photo viewer's GL surface and acts as its own renderer, passing surface creation,
 * resize, per-frame update, draw and destroy calls to an Engine. The Engine comes either from
 * bindEngine before the surface exists or from onSurfaceCreated, which creates one only if none is
 * bound. Touches go to a gesture detector and a scale detector that share one listener. Gesture
 * codes from handleInputEvent are wrapped in GestureTask objects, queued with queueEvent, and
 * followed by requestRender.
 */
package com.dradato.remote.share.photo;

import android.content.Context;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL11;

import unnamed.GLConfigChooser;
import unnamed.GLContextFactory;
import unnamed.GestureTask;
import unnamed.PhotoGLGestureListener;

import midetia.library.zglEngine.Engine;
import midetia.library.zglEngine.GL11SurfaceView;

public class PhotoGLView extends GL11SurfaceView implements GL11SurfaceView.Renderer {
	public PhotoPlugin plugin = null;
	private Context context;
	
    private Engine engine;
    public int width;
    public int height;
    private GestureDetector gestureDetector = null;
    private ScaleGestureDetector scaleGestureDetector = null;
    
    /**
     * Field initializers run before either constructor body, so this listener already exists when
     * the constructors build both detectors around it.
     */
    private PhotoGLGestureListener gestureListener = new PhotoGLGestureListener(this,null);

	public static void waitForEgl(String tag, EGL10 egl) {
		awaitEglSuccess(tag, egl);
	}

    /**
     * Static entry that forwards to the private queueInputEvent, letting code outside this
     * instance queue a gesture code with its event.
     */
    public static boolean handleInputEvent(PhotoGLView glView, int gCode, Event evt) {
    	return glView.queueInputEvent(gCode, evt);
    }
    
    public PhotoGLView(Context context)
    {
        super(context);
        this.context = context;
        
        // The field is always null at this point in a constructor, so both detectors are created
        // here on every construction.
        if(gestureDetector == null){
        	gestureDetector  = new GestureDetector(this.context,gestureListener);
        	scaleGestureDetector = new ScaleGestureDetector(this.context, gestureListener);
        }
        configureSurface(true, 0, 0);
        // Left null on purpose: bindEngine or onSurfaceCreated supplies the engine before it is
        // first used.
        engine           = null;
    }

    public PhotoGLView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;
        
        if(gestureDetector == null){
        	gestureDetector  = new GestureDetector(this.context,gestureListener);
        	scaleGestureDetector = new ScaleGestureDetector(this.context, gestureListener);
        }
        configureSurface(true, 0, 0);
        engine 	= null;
    }

    private void configureSurface(boolean translucent, int depth, int stencil)
    {
        if (translucent)
        {
            // A translucent pixel format lets views behind this surface show through where the
            // scene is not opaque.
            getHolder().setFormat(PixelFormat.TRANSLUCENT);
        }
        setEGLContextFactory(new GLContextFactory());
        setEGLConfigChooser(new GLConfigChooser(this));
        setRenderer(this);
        setRenderMode(0);
    }

    /**
     * Under EGL, reading eglGetError resets the thread's error to EGL_SUCCESS, so this loop stops
     * once a read comes back clean.
     */
    private static void awaitEglSuccess(final String tag, final EGL10 egl) {
    	/* Drain pending EGL errors until eglGetError reports success. */
        for (int errorNum = egl.eglGetError(); errorNum != EGL10.EGL_SUCCESS; errorNum = egl
                .eglGetError()) {
        }
    }

    @Override
     public void onDrawFrame(GL11 gl)
    {
        // No null check here; this relies on onSurfaceCreated having set or kept an engine first.
        engine.renderScreen();
    }

    @Override
     public void onSurfaceCreated(final GL11 gl, final EGLConfig config)
    {
        // This branch builds and configures an engine only when none was bound. The near clip of
        // 100 and far clip of 2100 bracket the focus distance of 1000. An engine passed in through
        // bindEngine keeps its own settings.
        if(engine == null)
        {
            engine = new Engine();
            engine.setFocusDistance(1000.0f);
            engine.setClipLength(100.0f,2100.0f);
        }
        if(plugin != null){
        	engine.setPlugin(plugin);
        }
        // init runs on every surface creation, including when the surface is rebuilt after an
        // impolite destroy kept the old engine.
        engine.init();
    }

    @Override
     public void onSurfaceChanged(final GL11 gl, final int width, final int height)
    {
    	this.width = width;
    	this.height = height;
        engine.resize(width, height);
        requestRender();
    }

    @Override
     public void onSurfaceDestroy(boolean politely)
    {
        // fini runs on every destroy. Only a polite destroy also detaches the plugin and drops the
        // engine, so the next onSurfaceCreated builds a new one. An impolite destroy keeps the
        // engine so it can be initialised again.
        if (engine != null)
        {
            engine.fini();
        }
        if (politely == true)
        {
        	if(engine != null) {
        		engine.setPlugin(null);
        	}
            engine = null;
        }
    }

    @Override
     public boolean onUpdate(GL11 gl,long currentTime)
    {
        return engine.update(currentTime);
    }

    @Override
	public boolean onTouchEvent(MotionEvent event) 
	{
		
    	boolean scaled  = false;
    	boolean gesture = false;
		try 
		{
			// Both detectors see every event, and both calls run before their results are
			// combined, so a tap does not stop a pinch from being tracked. The event counts as
			// handled if either detector handled it.
			gesture = gestureDetector.onTouchEvent(event);
			scaled 	= scaleGestureDetector.onTouchEvent(event);
		} 
		catch (Exception e) 
		{
			
		}
		
		return (gesture || scaled);
	}
   

    /**
     * Always reports the event as handled. The gesture itself is run later from the queue, and
     * requestRender makes sure a frame follows it.
     */
    private boolean queueInputEvent(int gCode, Event evt) {
        queueEvent(new GestureTask(this, gCode, evt));
        requestRender();
        return true;
    }
    
    /**
     * Called before the surface exists, so onSurfaceCreated keeps this engine and attaches this
     * plugin to it.
     */
    void bindEngine(Engine engine, PhotoPlugin p){
    	this.engine = engine;
    	plugin = p;
    }
    
    void setPlugin(PhotoPlugin p){
    	plugin = p;
    }
}
