/*
 * Runnable that dispatches code 13 with no argument to the object returned by PhotoPlugin.getFsm.
 */
package unnamed;

import com.dradato.remote.share.photo.PhotoPlugin;

public class PluginDispatchTask
  implements Runnable
{
  final PhotoPlugin plugin;

  public PluginDispatchTask(PhotoPlugin p)
  {
    this.plugin = p;
  }

  public void run()
  {
    PhotoPlugin.getFsm(this.plugin).dispatch(13, null);
  }
}
