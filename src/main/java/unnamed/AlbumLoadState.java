/*
 * State for the album-loading phase of the photo plugin's state machine. On entry it makes sure a
 * photo layer exists. In mode 2 with a thumb path, it either shows the media set that is already
 * loaded or starts a scan of external storage. Scan results come back later as actions 13 (loading
 * done), 14 (item added) and 15 (item updated). onAction returns null for every action, onUpdate
 * drives the fade-in until it ends, and the photo layer is released on exit.
 */
package unnamed;

import android.os.Environment;
import android.os.SystemClock;
import android.util.Log;

import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.share.photo.MediaItem;
import com.dradato.remote.share.photo.MediaSet;
import com.dradato.remote.share.photo.PhotoPlugin;
import com.dradato.remote.share.photo.State;

public class AlbumLoadState extends State {

	final PhotoPlugin plugin;
	private String m_view_file;
	private String m_view_path;

	private AlbumLoadState(PhotoPlugin photoplugin) {
		super();
		this.plugin = photoplugin;
		m_view_file = null;
		m_view_path = null;
	}

	public AlbumLoadState(PhotoPlugin photoplugin, PluginDispatchTask plugindispatchtask)
	{
		this(photoplugin);
	}

	public void onEnter(State state)
	{
		// Bind the layer lazily from the scene manager's gallery pager when none is set yet.
		if(PhotoPlugin.getGPhotoLayerOf(plugin) == null)
		{
			PhotoPlugin.setGPhotoLayer(plugin, plugin.getSceneManager().getGalleryPager());
		}
		if(PhotoPlugin.getMode(plugin) == 2)
		{
			String s = PhotoPlugin.getThumbPath(plugin);
			if(s != null)
			{
				// m_view_file records which file to select once loading completes; m_view_path
				// also serves as the flag checked by action 13.
				m_view_file = s;
				m_view_path = Environment.getExternalStorageDirectory().getPath();
				MediaSet mediaset = PhotoPlugin.getGalleryOf(plugin).getMediaSet();
				// A populated set is shown directly; an empty or missing one starts a scan whose
				// completion arrives as action 13.
				if(mediaset != null && mediaset.getChildCount() > 0)
				{
					PhotoPlugin.getGPhotoLayerOf(plugin).loadCurrent();
					PhotoPlugin.getGPhotoLayerOf(plugin).layout();
					PhotoPlugin.getGPhotoLayerOf(plugin).refresh();
				} else
				{
					PhotoPlugin.getGalleryOf(plugin).scanPhotoFiles(m_view_path);
				}
			}
		}
	}

	public void onExit(State state)
	{
		PhotoPlugin.getGPhotoLayerOf(plugin).release();
	}

	public State onAction(int i, Object obj)
	{
		switch(i)
		{
		case 13:
			Log.i("ZiiPhotoPlugin", "Q_ALBUM_LOADING_OK");
			// Loading completion is acted on only after onEnter recorded a path; otherwise it is
			// ignored.
			if(m_view_path != null)
			{
				MediaSet mediaset = PhotoPlugin.getGalleryOf(plugin).getMediaSet();
				if(mediaset != null)
				{
					int j = mediaset.getChildIndex(m_view_file);
					if(DebugUtils.debug)
					{
						Log.i("ZiiPhotoPlugin", (new StringBuilder()).append("m_view_file = ").append(m_view_file).append(", index = ").append(j).toString());
					}
					PhotoPlugin.getGPhotoLayerOf(plugin).setMediaSet(mediaset, j);
					PhotoPlugin.getGPhotoLayerOf(plugin).loadCurrent();
					PhotoPlugin.getGPhotoLayerOf(plugin).layout();
					PhotoPlugin.getGPhotoLayerOf(plugin).refresh();
					int k = mediaset.getChildCount();
					// The counter is 1-based: index 0 of 12 children shows "1/12".
					PhotoPlugin.getGalleryOf(plugin).setPhotoIndex(j, j + 1 + "/" + k);
				}
			}
			break;

		case 14:
			MediaItem mediaitem1 = (MediaItem)obj;
			PhotoPlugin.getGPhotoLayerOf(plugin).addItem(mediaitem1);
			break;

		case 15:
			MediaItem mediaitem = (MediaItem)obj;
			PhotoPlugin.getGPhotoLayerOf(plugin).updateItem(mediaitem);
			break;

		case 28:
			PhotoPlugin.callBackgroundTask(plugin);
			break;

		case 29:
			PhotoPlugin.getGPhotoLayerOf(plugin).resetSlots();
			PhotoPlugin.getGPhotoLayerOf(plugin).layout();
			break;

		default:
			break;
		}
		return null;
	}

	public boolean onUpdate()
	{
		// Ready stays true while the fade-in reports progress; once updateFadeIn returns false the
		// flag is cleared and this update returns false.
		if(PhotoPlugin.isReady(plugin) && !PhotoPlugin.getGPhotoLayerOf(plugin).updateFadeIn(SystemClock.uptimeMillis()))
		{
			PhotoPlugin.setReady(plugin, false);
		}
		return PhotoPlugin.isReady(plugin);
	}

	public boolean backable()
	{
		// Back navigation is refused in mode 2.
		return PhotoPlugin.getMode(plugin) != 2;
	}

	public void onLayout()
	{
		// A layout change moves the machine to the layer-item state before laying the photo layer
		// out again.
		PhotoPlugin.getFsm(plugin).transition(PhotoPlugin.getLayerItemOf(plugin));
		PhotoPlugin.getGPhotoLayerOf(plugin).layout();
	}
}
