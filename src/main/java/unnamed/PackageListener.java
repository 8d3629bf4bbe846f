/*
 * Network package listener whose onReceive ignores every package it gets; it holds only a
 * reference to the gallery.
 */
package unnamed;

import com.dradato.remote.share.photo.PhotoGallery;

import net.DataPackage;
import net.NetPackageListener;
import net.NetUser;

public class PackageListener
  implements NetPackageListener
{
  final PhotoGallery gallery;

  public PackageListener(PhotoGallery g)
  {
    this.gallery = g;
  }

  public void onReceive(NetUser user, DataPackage dp)
  {
  }
}
