/*
 * Forwards pinch gestures from a ScaleGestureDetector to the GestureManager's listener as a focus
 * point plus a scale factor. A scale starts only when the manager reports more than one active
 * pointer.
 */
package unnamed;

import android.view.ScaleGestureDetector;

import com.dradato.remote.touchpad.GestureManager;

public class GestureScaleListener implements ScaleGestureDetector.OnScaleGestureListener {

	final GestureManager manager;

	private GestureScaleListener(final GestureManager gm) {
		manager = gm;
	}

	/**
	 * The TouchPadGestureListener argument is ignored; only the manager is kept.
	 */
	public GestureScaleListener(final GestureManager gm, final TouchPadGestureListener gestureListener) {
		this(gm);
	}

	@Override
	public boolean onScale(final ScaleGestureDetector detector) {
		manager.listener.onScale(detector.getFocusX(), detector.getFocusY(),
				detector.getScaleFactor());
		return true;
	}

	@Override
	public boolean onScaleBegin(final ScaleGestureDetector detector) {
		// Returning false makes the detector skip onScale and onScaleEnd for this gesture, so a
		// one-finger touch never scales.
		return (GestureManager.getActivePointerIds(manager).size() > 1);
	}

	@Override
	public void onScaleEnd(final ScaleGestureDetector detector) {
		manager.listener.onScaleEnd(detector.getFocusX(), detector.getFocusY(),
				detector.getScaleFactor());
	}

}
