/*
 * Runnable that carries one gesture code and its Event and passes both to the view's plugin
 * through handleGuesture, on whatever thread runs it.
 */
package unnamed;

import com.dradato.remote.share.photo.Event;
import com.dradato.remote.share.photo.PhotoGLView;

public class GestureTask
  implements Runnable
{
  final int gestureId;
  final Event event;
  final PhotoGLView view;

  public GestureTask(PhotoGLView v, int g, Event e)
  {
    this.view = v;
    this.gestureId = g;
    this.event = e;
  }

  public void run()
  {
    this.view.plugin.handleGuesture(this.gestureId, this.event);
  }
}
