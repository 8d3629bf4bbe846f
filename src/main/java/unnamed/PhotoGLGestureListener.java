/*
 * Turns Android tap, scroll, fling and pinch callbacks into Event objects and forwards each to
 * PhotoGLView.handleInputEvent with a numeric gesture code. Coordinates move to a center origin
 * with y pointing up, so on a 1080x1920 view a touch at (540, 960) becomes (0, 0) and one at (0,
 * 0) becomes (-540, 960). Scroll and fling also carry two axis values in m_paramx and m_paramy,
 * and pinches carry scale factor and span.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.dradato.remote.share.photo.Event;
import com.dradato.remote.share.photo.PhotoGLView;

public class PhotoGLGestureListener extends GestureDetector.SimpleOnGestureListener
  implements ScaleGestureDetector.OnScaleGestureListener
{
  final PhotoGLView view;

  private PhotoGLGestureListener(PhotoGLView v)
  {
    this.view = v;
  }

  /**
   * Public constructor whose second argument is ignored.
   */
  public PhotoGLGestureListener(PhotoGLView v, Object unused) { this(v); }

  public void onShowPress(MotionEvent e)
  {
  }

  public boolean onDown(MotionEvent e)
  {
    Event event = new Event();
    event.m_time = e.getEventTime();
    event.m_x = ((int)e.getX() - (this.view.width >> 1));
    event.m_y = ((this.view.height >> 1) - (int)e.getY());
    PhotoGLView.handleInputEvent(this.view, 3, event);
    return true;
  }

  public boolean onDoubleTap(MotionEvent e)
  {
    Event event = new Event();
    event.m_time = e.getEventTime();
    event.m_x = ((int)e.getX() - (this.view.width >> 1));
    event.m_y = ((this.view.height >> 1) - (int)e.getY());
    PhotoGLView.handleInputEvent(this.view, 8, event);
    return true;
  }

  public boolean onSingleTapConfirmed(MotionEvent e)
  {
    Event event = new Event();
    event.m_time = e.getEventTime();
    event.m_x = ((int)e.getX() - (this.view.width >> 1));
    event.m_y = ((this.view.height >> 1) - (int)e.getY());
    PhotoGLView.handleInputEvent(this.view, 7, event);
    return true;
  }

  public void onLongPress(MotionEvent e)
  {
    Event event = new Event();
    event.m_time = e.getEventTime();
    event.m_x = ((int)e.getX() - (this.view.width >> 1));
    event.m_y = ((this.view.height >> 1) - (int)e.getY());
    PhotoGLView.handleInputEvent(this.view, 9, event);
  }

  /**
   * distanceX and distanceY are the movement since the previous scroll callback, not since e1. The
   * position is taken from the current event, e2.
   */
  public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
  {
    Event event = new Event();
    event.m_x = ((int)e2.getX() - (this.view.width >> 1));
    event.m_y = ((this.view.height >> 1) - (int)e2.getY());
    event.m_paramx = distanceX;
    event.m_paramy = distanceY;
    PhotoGLView.handleInputEvent(this.view, 4, event);
    return true;
  }

  public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
  {
    Event event = new Event();
    event.m_x = ((int)e2.getX() - (this.view.width >> 1));
    event.m_y = ((this.view.height >> 1) - (int)e2.getY());
    event.m_paramx = velocityX;

    // Horizontal velocity is pushed to at least 50 in size, keeping its sign: 20 becomes 50, -10
    // becomes -50, and 0 falls into the else branch and becomes -50. Values such as 300 or -300
    // pass unchanged, and vertical velocity is never altered.
    if (velocityX > 0.0F)
    {
      if (velocityX < 50.0F)
        event.m_paramx = 50.0F;
    }
    else if (event.m_paramx > -50.0F)
      event.m_paramx = -50.0F;

    event.m_paramy = velocityY;
    PhotoGLView.handleInputEvent(this.view, 5, event);
    return true;
  }

  public boolean onScale(ScaleGestureDetector detector)
  {
    Event event = new Event();
    event.m_time = detector.getEventTime();
    event.m_x = ((int)detector.getFocusX() - (this.view.width >> 1));
    event.m_y = ((this.view.height >> 1) - (int)detector.getFocusY());
    event.m_paramx = detector.getScaleFactor();
    event.m_paramy = detector.getCurrentSpan();
    PhotoGLView.handleInputEvent(this.view, 11, event);
    // Returning false leaves the event unhandled for ScaleGestureDetector. It then keeps
    // accumulating, so each reported factor is measured from the scale begin.
    return false;
  }

  public boolean onScaleBegin(ScaleGestureDetector detector)
  {
    // Begin and end send no Event; returning true from onScaleBegin lets the pinch go on to
    // onScale.
    PhotoGLView.handleInputEvent(this.view, 10, null);
    return true;
  }

  public void onScaleEnd(ScaleGestureDetector detector)
  {
    PhotoGLView.handleInputEvent(this.view, 12, null);
  }
}
