/*
 * Network listener that acts only on connects; update, disconnect and clear events are ignored.
 */
package unnamed;

import com.dradato.remote.share.photo.PhotoGallery;

import net.NetUser;
import net.NetUserListener;

public class ConnectListener
  implements NetUserListener
{
  final PhotoGallery gallery;

  public ConnectListener(PhotoGallery g)
  {
    this.gallery = g;
  }

  public void onUpdate(NetUser user)
  {
  }

  public void onDisconnect(NetUser user)
  {
  }

  public void onConnect(NetUser user, int result)
  {
    String ip = null;
    try
    {
      ip = new String(user.getIpAddress());
    }
    catch (Exception e)
    {
    }
    // A connecting user becomes the gallery's current user only when its address text equals the
    // client name the gallery recorded. A null client name, or an address that threw while
    // converting and left ip null, returns early.
    if ((PhotoGallery.getClientName(this.gallery) == null) || (!PhotoGallery.getClientName(this.gallery).equals(ip)))
      return;

    this.gallery.mCurrentUser = user;
  }

  public void onClear()
  {
  }
}
