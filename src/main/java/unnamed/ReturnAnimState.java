/*
 * Animation state that starts a zoom reset on the photo layer when entered and steps it on every
 * update. When the reset finishes, it transitions to the layer-item state and copies offset and
 * scale to AirPlay. Actions always go to m_parent. Phase 1 steps a slide instead and also ends in
 * the layer-item state; phase 0 leaves updates entirely to the parent.
 */
package unnamed;

import android.os.SystemClock;

import com.dradato.remote.share.photo.PhotoPlugin;
import com.dradato.remote.share.photo.State;

public class ReturnAnimState extends State {

	final PhotoPlugin plugin;
	private int animPhase;

	private ReturnAnimState(PhotoPlugin photoplugin) {
		super();
		this.plugin = photoplugin;
		animPhase = 0;
	}

	public ReturnAnimState(PhotoPlugin photoplugin, PluginDispatchTask plugindispatchtask)
	{
		this(photoplugin);
	}

	public void onEnter(State state)
	{
		animPhase = 2;
		// The zoom reset targets the point 0,0.
		PhotoPlugin.getGPhotoLayerOf(plugin).startZoomReset(SystemClock.uptimeMillis(), 0, 0);
	}

	public void onExit(State state)
	{
	}

	public State onAction(int i, Object obj)
	{
		return m_parent.onAction(i, obj);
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
				if(!PhotoPlugin.getGPhotoLayerOf(plugin).updateSlide(SystemClock.uptimeMillis()))
				{
					// A finished slide hands over to the layer item and returns to idle.
					PhotoPlugin.getFsm(plugin).transition(PhotoPlugin.getLayerItemOf(plugin));
					animPhase = 0;
				}
				break;

			case 2:
				flag1 = true;
				if(!PhotoPlugin.getGPhotoLayerOf(plugin).updateZoom(SystemClock.uptimeMillis()))
				{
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
}
