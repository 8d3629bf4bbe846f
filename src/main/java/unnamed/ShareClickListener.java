/*
 * Click listener that turns photo sharing to a connected box on or off, using the gallery's
 * airPlayEnabled flag as the toggle state.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.dradato.remote.R;
import com.dradato.remote.connection.ConnectDialogManager;
import com.dradato.remote.share.photo.PhotoGallery;

public class ShareClickListener
  implements View.OnClickListener
{
  final PhotoGallery gallery;

  public ShareClickListener(PhotoGallery g)
  {
    this.gallery = g;
  }

  public void onClick(View v)
  {
    // Turning sharing on with no connected box shows a toast and the connection dialog and leaves
    // the flag false, so the next click tries again.
    if (!this.gallery.airPlayEnabled)
    {
      if (this.gallery.ratvConnection.getConnectBox() == null)
      {
        Toast.makeText(this.gallery, R.string.bt_connect_disconn, Toast.LENGTH_SHORT).show();
        ConnectDialogManager.getInstance().showConnectionDialog(this.gallery, PhotoGallery.getContainer(this.gallery), null, this.gallery.getSupportFragmentManager());
      }
      else
      {
        this.gallery.setShareEnable(true);
        // The box's address is stored as the client name; ConnectListener later accepts only a
        // connecting user whose address text equals it.
        PhotoGallery.setClientName(this.gallery, this.gallery.ratvConnection.getConnectBox().user.getIpAddress());
        this.gallery.ratvConnection.playRemotePhoto(PhotoGallery.getPhotoPath(this.gallery));
        this.gallery.m_plugin.dispatchSecondary();
        this.gallery.airPlayEnabled = true;
      }
    }
    else
    {
      // Turning sharing off only disables the share state and clears the flag; no remote call is
      // made here.
      this.gallery.setShareEnable(false);
      this.gallery.airPlayEnabled = false;
    }
  }
}
