/*
 * Main browsing state for the photo plugin. It turns touch actions into slide, zoom-in and
 * pinch-scale animations on the photo layer and keeps the gallery's "n/total" indicator in sync.
 * dragPhase is 0 when idle, 1 while a slide runs and 2 while a zoom-in runs; flingPhase is 2
 * during a pinch and blocks scrolling until settleScale clears it. onUpdate advances whichever
 * animation is active, and a finished zoom-in moves to the scene layer. Slideshow steps arrive as
 * action 27 and reuse the slide path, with the direction stored in plugin.pendingAction.
 */
package unnamed;

import android.os.SystemClock;

import com.dradato.remote.share.photo.Event;
import com.dradato.remote.share.photo.MediaItem;
import com.dradato.remote.share.photo.PhotoPlugin;
import com.dradato.remote.share.photo.State;

public class GestureState extends State {

	final PhotoPlugin plugin;
	private int dragPhase;
	private int flingPhase;

	private GestureState(PhotoPlugin photoplugin) {
		super();
		this.plugin = photoplugin;
		dragPhase = 0;
		flingPhase = 0;
	}

	public GestureState(PhotoPlugin photoplugin, PluginDispatchTask plugindispatchtask)
	{
		this(photoplugin);
	}

	public void onEnter(State state)
	{
		// The share util is fetched from the gallery only when the plugin has none, then kept on
		// the plugin.
		if(PhotoPlugin.getShareUtilOf(plugin) == null)
		{
			PhotoPlugin.setShareUtil(plugin, PhotoPlugin.getGalleryOf(plugin).getShareUtil());
		}
		dragPhase = 0;
		flingPhase = 0;
		// With an empty layer the indicator is left untouched.
		if(PhotoPlugin.getGPhotoLayerOf(plugin).getCount() > 0)
		{
			int i = PhotoPlugin.getGPhotoLayerOf(plugin).getCurrentIndex();
			int j = PhotoPlugin.getGPhotoLayerOf(plugin).getCount();
			PhotoPlugin.getGalleryOf(plugin).setPhotoIndex(i, i + 1 + "/" + j);
		}
	}

	public void onExit(State state)
	{
	}

	public State onAction(int i, Object obj)
	{
		State state = this;
		switch(i)
		{
		case 8: // '\b'
			onDown((Event)obj);
			break;

		case 11: // '\013'
			onFling((Event)obj);
			break;

		// Scroll, touch-down and scroll-end are handled here and then forwarded to the parent,
		// whose result becomes the next state.
		case 4: // '\004'
			onScroll((Event)obj);
			state = m_parent.onAction(i, obj);
			break;

		case 3: // '\003'
			onTouchDown((Event)obj);
			state = m_parent.onAction(i, obj);
			break;

		case 9: // '\t'
			state = onLongPress((Event)obj);
			break;

		case 7: // '\007'
			onScrollEnd((Event)obj);
			state = m_parent.onAction(i, obj);
			break;

		case 5: // '\005'
			if(PhotoPlugin.getGalleryOf(plugin).isSlideShowMode())
			{
				// In slideshow mode a manual scroll sets the direction for autoAdvance: a
				// non-negative paramx stores 1000 and a negative one stores -1000, and the timer
				// is restarted.
				if(((Event)obj).m_paramx >= 0.0F)
				{
					plugin.pendingAction = 1000;
				} else
				{
					plugin.pendingAction = -1000;
				}
				PhotoPlugin.getGalleryOf(plugin).restartSlideshowTimer(true);
			}
			state = onScrollStart((Event)obj);
			break;

		case 12: // '\f'
			state = settleScale();
			break;

		case 27: // '\033'
			state = autoAdvance();
			break;

		case 15: // '\017'
			MediaItem mediaitem = (MediaItem)obj;
			if(PhotoPlugin.getGPhotoLayerOf(plugin).updateItem(mediaitem))
			{
				PhotoPlugin.setReady(plugin, true);
				PhotoPlugin.getGPhotoLayerOf(plugin).startFadeIn(SystemClock.uptimeMillis());
			}
			break;

		default:
			state = m_parent.onAction(i, obj);
			break;
		}
		return state;
	}

	private void onTouchDown(Event event)
	{
		// The hit-test result is narrowed to short; any positive value locks capture on the
		// engine.
		if((short)PhotoPlugin.getEngineOf(plugin).getHitTestWidget(event.m_x, event.m_y) > 0)
		{
			PhotoPlugin.getEngineOf(plugin).lockCapture();
		}
	}

	private void onScrollEnd(Event event)
	{
		if(dragPhase != 0) {}
	}

	private void onScroll(Event event)
	{
		// Scrolling moves the layer only when no slide or zoom is running and no pinch is in
		// progress.
		if(dragPhase == 0 && flingPhase != 2)
		{
			PhotoPlugin.getGPhotoLayerOf(plugin).scrollBy(-(int)event.m_paramx);
		}
	}

	private State onScrollStart(Event event)
	{
		// Ignored while another animation or a pinch is active.
		if(dragPhase != 0 || flingPhase == 2)
			return this;
		flingPhase = 0;
		dragPhase = 1;
		PhotoPlugin.getGPhotoLayerOf(plugin).startSlide((int)event.m_paramx, SystemClock.uptimeMillis());
		// A share check runs only when, after startSlide, the layer's current index differs from
		// its last index.
		if(PhotoPlugin.getGPhotoLayerOf(plugin).getCurrentIndex() != PhotoPlugin.getGPhotoLayerOf(plugin).getLastIndex())
			PhotoPlugin.callShareCheck(plugin);
		return this;
	}

	private State onLongPress(Event event)
	{
		return this;
	}

	private void onDown(Event event)
	{
		// Zoom in around the touch point, but only when idle.
		if(dragPhase == 0)
		{
			dragPhase = 2;
			PhotoPlugin.getGPhotoLayerOf(plugin).startZoomIn(SystemClock.uptimeMillis(), event.m_x, event.m_y);
		}
	}

	public boolean onUpdate()
	{
		boolean flag = false;
		switch(dragPhase)
		{
		case 1: // '\001'
			flag = true;
			if(!PhotoPlugin.getGPhotoLayerOf(plugin).updateSlide(SystemClock.uptimeMillis()))
			{
				// When the slide ends, update the 1-based indicator: index 4 of 10 shows "5/10".
				dragPhase = 0;
				int i = PhotoPlugin.getGPhotoLayerOf(plugin).getCurrentIndex();
				int j = PhotoPlugin.getGPhotoLayerOf(plugin).getCount();
				PhotoPlugin.getGalleryOf(plugin).setPhotoIndex(i, i + 1 + "/" + j);
			}
			break;

		case 2: // '\002'
			flag = true;
			if(!PhotoPlugin.getGPhotoLayerOf(plugin).updateZoom(SystemClock.uptimeMillis()))
			{
				dragPhase = 0;
				// A finished zoom-in moves to the scene layer and syncs the view to AirPlay.
				PhotoPlugin.getFsm(plugin).transition(PhotoPlugin.getSceneLayer(plugin));
				PhotoPlugin.getGalleryOf(plugin).updateAirPlayAnim(PhotoPlugin.getGPhotoLayerOf(plugin).offsetX, PhotoPlugin.getGPhotoLayerOf(plugin).offsetY, PhotoPlugin.getGPhotoLayerOf(plugin).scale);
			}
			break;

		default:
			flag = m_parent.onUpdate();
			break;
		}
		return flag;
	}

	private State autoAdvance()
	{
		// Unlike onScrollStart, this starts a slide unconditionally and overrides any running
		// zoom.
		dragPhase = 1;
		PhotoPlugin.getGPhotoLayerOf(plugin).startSlide(plugin.pendingAction, SystemClock.uptimeMillis());
		int i = PhotoPlugin.getGPhotoLayerOf(plugin).getCurrentIndex();
		int j = PhotoPlugin.getGPhotoLayerOf(plugin).getCount();
		if(PhotoPlugin.getGalleryOf(plugin).isSlideShowMode())
		{
			// Using the index read after startSlide, the slideshow continues only while another
			// slide remains in that direction: with 10 photos and a negative direction, index 7
			// restarts the timer and index 8 stops the slideshow; with a positive direction, index
			// 2 continues and index 1 stops.
			if(plugin.pendingAction < 0)
			{
				if(i < -2 + j)
				{
					PhotoPlugin.getGalleryOf(plugin).restartSlideshowTimer(true);
				} else
				{
					PhotoPlugin.getGalleryOf(plugin).enableSlideshow(false);
				}
			} else
			if(plugin.pendingAction > 0)
			{
				if(i > 1)
				{
					PhotoPlugin.getGalleryOf(plugin).restartSlideshowTimer(true);
				} else
				{
					PhotoPlugin.getGalleryOf(plugin).enableSlideshow(false);
				}
			}
		}
		if(PhotoPlugin.getGPhotoLayerOf(plugin).getCurrentIndex() != PhotoPlugin.getGPhotoLayerOf(plugin).getLastIndex())
		{
			PhotoPlugin.callShareCheck(plugin);
		}
		return this;
	}

	private void onFling(Event event)
	{
		// A pinch sets flingPhase to 2, which blocks scrolls and slide starts until settleScale
		// runs.
		if(flingPhase != 1)
		{
			flingPhase = 2;
			PhotoPlugin.getGPhotoLayerOf(plugin).scaleBy(event.m_paramx);
		}
	}

	private State settleScale()
	{
		if(flingPhase == 1)
			return this;
		flingPhase = 0;
		float f = PhotoPlugin.getGPhotoLayerOf(plugin).getScale();
		PhotoPlugin.getGPhotoLayerOf(plugin).endScale();
		PhotoPlugin.getGPhotoLayerOf(plugin).clampBounds();
		PhotoPlugin.getGalleryOf(plugin).updateAirPlayAnim(PhotoPlugin.getGPhotoLayerOf(plugin).offsetX, PhotoPlugin.getGPhotoLayerOf(plugin).offsetY, PhotoPlugin.getGPhotoLayerOf(plugin).scale);
		// Same thresholds as FlingState, applied to the scale read before endScale: below 0.98
		// goes to the overlay layer, above 1.02 to the scene layer, otherwise to the layer item.
		if(f < 0.98F)
			return PhotoPlugin.getOverlayLayer(plugin);
		if(f > 1.02F)
			return PhotoPlugin.getSceneLayer(plugin);
		else
			return PhotoPlugin.getLayerItemOf(plugin);
	}
}
