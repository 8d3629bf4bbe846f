/*
 * Keeps the gallery's shown photo in step with the photo layer's current index. When the index has
 * moved, the current item goes through the gallery's updateAirPlay. Only on success is the plugin
 * marked ready, a fade-in started and the new index recorded.
 */
package unnamed;

import android.os.SystemClock;

import com.dradato.remote.share.photo.MediaItem;
import com.dradato.remote.share.photo.PhotoPlugin;

public class AirPlaySyncThread extends Thread
{
  final PhotoPlugin plugin;

  public AirPlaySyncThread(PhotoPlugin p)
  {
    this.plugin = p;
  }

  public void run()
  {
    int newIndex = PhotoPlugin.getGPhotoLayerOf(this.plugin).getCurrentIndex();

    if (newIndex != PhotoPlugin.getDisplayIndexOf(this.plugin))
    {
      MediaItem item = PhotoPlugin.getGPhotoLayerOf(this.plugin).getCurrentItem();
      final boolean success = (item != null) && (PhotoPlugin.getGalleryOf(this.plugin).updateAirPlay(item));

      // On failure the displayed index stays as it was, so a current index of 5 against a
      // displayed 4 is tried again on the next run.
      if (success)
      {
        PhotoPlugin.setReady(this.plugin, true);
        PhotoPlugin.getGPhotoLayerOf(this.plugin).startFadeIn(SystemClock.uptimeMillis());
        PhotoPlugin.setDisplayIndex(this.plugin, newIndex);
      }
    }
  }
}
