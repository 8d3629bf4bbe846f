/*
 * Holding state that accepts every action without leaving, and on each update moves to the
 * layer-item state once the plugin's mode is 2.
 */
package unnamed;

import com.dradato.remote.share.photo.PhotoPlugin;
import com.dradato.remote.share.photo.State;

public class PendingTransitionState extends State {

	final PhotoPlugin plugin;

	private PendingTransitionState(PhotoPlugin photoplugin) {
		super();
		this.plugin = photoplugin;
	}

	public PendingTransitionState(PhotoPlugin photoplugin, PluginDispatchTask plugindispatchtask)
	{
		this(photoplugin);
	}

	public void onEnter(State state)
	{
	}

	public void onExit(State state)
	{
	}

	public State onAction(int i, Object obj)
	{
		// Returning this keeps the machine here whatever the action.
		return this;
	}

	public boolean onUpdate()
	{
		boolean flag = false;
		// In any other mode the update returns false and the state keeps waiting.
		switch(PhotoPlugin.getMode(plugin))
		{
		default:
			break;

		case 2: // '\002'
			PhotoPlugin.getFsm(plugin).transition(PhotoPlugin.getLayerItemOf(plugin));
			flag = true;
			break;
		}
		return flag;
	}
}
