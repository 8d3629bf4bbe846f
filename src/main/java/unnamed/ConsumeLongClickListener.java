package unnamed;

import android.view.View;

import com.dradato.remote.touchpad.TouchPadFragment;

/**
 * Long click listener that consumes the long click event
 */
public class ConsumeLongClickListener implements View.OnLongClickListener{
	final TouchPadFragment fragment;
	
	public ConsumeLongClickListener(final TouchPadFragment fragment){
		this.fragment = fragment;
	}
	/**
	 * Returning true marks the long click as handled, so no further long-click handling follows.
	 */
	@Override
	public boolean onLongClick(View v) {
		return true;
	}

}
