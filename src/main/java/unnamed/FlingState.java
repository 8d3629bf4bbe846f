/*
 * Interaction state for pan, zoom-out and pinch-scale gestures on the photo layer. animPhase is 0
 * when idle, 1 while a pan animation runs and 2 while a zoom-out runs. Drag and settle start their
 * animations only from 0, and onUpdate steps them each frame until the layer reports they have
 * finished. Unhandled actions, and updates while idle, fall through to m_parent. After a gesture
 * settles, the layer's offset and scale are copied to the gallery's AirPlay output.
 */
package unnamed;

import android.os.SystemClock;

import com.dradato.remote.share.photo.Event;
import com.dradato.remote.share.photo.PhotoPlugin;
import com.dradato.remote.share.photo.State;

public class FlingState extends State {

	final PhotoPlugin plugin;
	private int animPhase;

	private FlingState(PhotoPlugin photoplugin) {
		super();
		this.plugin = photoplugin;
		animPhase = 0;
	}

	public FlingState(PhotoPlugin photoplugin, PluginDispatchTask plugindispatchtask)
	{
		this(photoplugin);
	}

	public void onEnter(State state)
	{
		animPhase = 0;
		PhotoPlugin.getGPhotoLayerOf(plugin).resetMotion();
	}

	public void onExit(State state)
	{
	}

	public State onAction(int i, Object obj)
	{
		// Actions 4 and 7 break out of the switch and are then also passed to the parent; 8 and 11
		// return this state; 5 and 12 return their computed next state.
		State state = this;
		switch(i)
		{
		case 4:
			onScrollBy((Event)obj);
			break;

		case 5:
			return refreshAirPlayAnim((Event)obj);

		case 7:
			onDragStart((Event)obj);
			break;

		case 8:
			onSettleStart();
			return state;

		case 11:
			onScale((Event)obj);
			return state;

		case 12:
			return settleScale();

		default:
			break;
		}
		state = m_parent.onAction(i, obj);
		return state;
	}

	public boolean onUpdate()
	{
		boolean flag = false;
		if(animPhase == 0)
		{
			flag = m_parent.onUpdate();
		} else
		{
			boolean flag1;
			switch(animPhase)
			{
			case 1:
				flag1 = true;
				// When the pan ends, go back to idle and push the final position to AirPlay; this
				// state stays current.
				if(!PhotoPlugin.getGPhotoLayerOf(plugin).updatePan(SystemClock.uptimeMillis()))
				{
					animPhase = 0;
					PhotoPlugin.getGalleryOf(plugin).updateAirPlayAnim(PhotoPlugin.getGPhotoLayerOf(plugin).offsetX, PhotoPlugin.getGPhotoLayerOf(plugin).offsetY, PhotoPlugin.getGPhotoLayerOf(plugin).scale);
				}
				break;

			case 2:
				flag1 = true;
				if(!PhotoPlugin.getGPhotoLayerOf(plugin).updateZoom(SystemClock.uptimeMillis()))
				{
					// A finished zoom-out hands control to the layer-item state and syncs the
					// final view to AirPlay.
					PhotoPlugin.getFsm(plugin).transition(PhotoPlugin.getLayerItemOf(plugin));
					PhotoPlugin.getGalleryOf(plugin).updateAirPlayAnim(PhotoPlugin.getGPhotoLayerOf(plugin).offsetX, PhotoPlugin.getGPhotoLayerOf(plugin).offsetY, PhotoPlugin.getGPhotoLayerOf(plugin).scale);
				}
				break;

			default:
				flag1 = false;
				break;
			}
			// Report activity while an animation runs, or whenever the parent does.
			if(flag1 || m_parent.onUpdate())
				flag = true;
		}
		return flag;
	}

	private void onDragStart(Event event)
	{
		if(animPhase == 0)
		{
			animPhase = 1;
			// The pan starts at the negated event position.
			PhotoPlugin.getGPhotoLayerOf(plugin).startPan(SystemClock.uptimeMillis(), -event.m_x, -event.m_y);
		}
	}

	private void onScrollBy(Event event)
	{
		// Scrolls move the layer only while idle; x is negated but y is passed as is.
		if(animPhase == 0)
			PhotoPlugin.getGPhotoLayerOf(plugin).panBy(-(int)event.m_paramx, (int)event.m_paramy);
	}

	private void onSettleStart()
	{
		if(animPhase == 0)
		{
			animPhase = 2;
			PhotoPlugin.getGPhotoLayerOf(plugin).startZoomOut(SystemClock.uptimeMillis());
		}
	}

	private State refreshAirPlayAnim(Event event)
	{
		PhotoPlugin.getGalleryOf(plugin).updateAirPlayAnim(PhotoPlugin.getGPhotoLayerOf(plugin).offsetX, PhotoPlugin.getGPhotoLayerOf(plugin).offsetY, PhotoPlugin.getGPhotoLayerOf(plugin).scale);
		return null;
	}

	private void onScale(Event event)
	{
		PhotoPlugin.getGPhotoLayerOf(plugin).scaleBy(event.m_paramx);
	}

	private State settleScale()
	{
		float f = PhotoPlugin.getGPhotoLayerOf(plugin).getScale();
		PhotoPlugin.getGPhotoLayerOf(plugin).endScale();
		PhotoPlugin.getGPhotoLayerOf(plugin).clampBounds();
		PhotoPlugin.getGalleryOf(plugin).updateAirPlayAnim(PhotoPlugin.getGPhotoLayerOf(plugin).offsetX, PhotoPlugin.getGPhotoLayerOf(plugin).offsetY, PhotoPlugin.getGPhotoLayerOf(plugin).scale);
		// Scale is read before endScale and classified with a 2% dead band: 0.95 goes to the
		// overlay layer, 1.10 to the scene layer, and 1.0 to the layer item.
		if(f < 0.98F)
			return PhotoPlugin.getOverlayLayer(plugin);
		if(f > 1.02F)
			return PhotoPlugin.getSceneLayer(plugin);
		else
			return PhotoPlugin.getLayerItemOf(plugin);
	}
}
