/*
 * Background thread that reloads the gallery's current photo and pushes it to the AirPlay output.
 * The index and item are read before waiting on the plugin load, so the index recorded at the end
 * is the one that belonged to the item sent.
 */
package unnamed;

import android.os.SystemClock;

import com.dradato.remote.share.photo.MediaItem;
import com.dradato.remote.share.photo.PhotoPlugin;

import java.io.File;

public class AirPlayRefreshThread extends Thread {

	final PhotoPlugin plugin;

	public AirPlayRefreshThread(PhotoPlugin photoplugin)
	{
		super();
		this.plugin = photoplugin;
	}

	public void run()
	{
		int i = PhotoPlugin.getGPhotoLayerOf(plugin).getCurrentIndex();
		MediaItem mediaitem = PhotoPlugin.getGPhotoLayerOf(plugin).getCurrentItem();
		// Nothing to refresh when the photo layer has no current item.
		if(mediaitem == null)
			return;
		new File(mediaitem.getPath());
		PhotoPlugin.callLoadAndWait(plugin);
		// Only on success is the plugin marked ready, a fade-in started and a render requested.
		if(PhotoPlugin.getGalleryOf(plugin).updateAirPlay(mediaitem))
		{
			PhotoPlugin.setReady(plugin, true);
			PhotoPlugin.getGPhotoLayerOf(plugin).startFadeIn(SystemClock.uptimeMillis());
			PhotoPlugin.getGalleryOf(plugin).getGLView().requestRender();
			PhotoPlugin.setDisplayIndex(plugin, i);
		}
	}
}
