/*
 * Runs on its own thread. It streams a raw resource in 1 KB chunks to a file, then wraps that file
 * in a MediaItem and sends it to the gallery's AirPlay path. plugin.loaded is set to true whether
 * the copy succeeds or throws, so code that checks it sees completion either way.
 */
package unnamed;

import android.os.SystemClock;

import com.dradato.remote.share.photo.MediaItem;
import com.dradato.remote.share.photo.PhotoPlugin;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

// Copies the bundled placeholder image to external storage and shows it
public class ResourceCopyThread extends Thread {

	final PhotoPlugin plugin;

	public ResourceCopyThread(PhotoPlugin photoplugin)
	{
		super();
		this.plugin = photoplugin;
	}

	public void run()
	{
		int i;
		BufferedOutputStream bufferedoutputstream = null;
		BufferedInputStream bufferedinputstream;
		byte buffer[];
		InputStream inputstream = null;
		try
		{
			inputstream = PhotoPlugin.getGalleryOf(plugin).getResources().openRawResource(0x7f050003);
			bufferedoutputstream = new BufferedOutputStream(new FileOutputStream("sdcard/player.png"));
			bufferedinputstream = new BufferedInputStream(inputstream);
			buffer = new byte[1024];
			do
			{
				i = bufferedinputstream.read(buffer);
				if(i == -1)
				{
					bufferedinputstream.close();
					bufferedoutputstream.close();
					File file = new File("sdcard/player.png");
					// The file's modification time becomes the item's timestamp.
					MediaItem mediaitem = new MediaItem("sdcard/player.png", file.lastModified());
					// On success the plugin is marked ready, a fade-in starts and a render is
					// requested, the same sequence the refresh thread uses.
					if(PhotoPlugin.getGalleryOf(plugin).updateAirPlay(mediaitem))
					{
						PhotoPlugin.setReady(plugin, true);
						PhotoPlugin.getGPhotoLayerOf(plugin).startFadeIn(SystemClock.uptimeMillis());
						PhotoPlugin.getGalleryOf(plugin).getGLView().requestRender();
					}
					break;
				}
				bufferedoutputstream.write(buffer, 0, i);
				bufferedoutputstream.flush();
			} while(true);
			plugin.loaded = true;
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
			plugin.loaded = true;
		}
		finally
		{
			// Closing again in finally covers the exception path; errors from a second close are
			// ignored.
			try { if(bufferedoutputstream != null) bufferedoutputstream.close(); } catch(Exception e) { }
			try { if(inputstream != null) inputstream.close(); } catch(Exception e) { }
		}
	}
}
