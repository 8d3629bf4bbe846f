/*
 * The onClick body is empty; the listener only keeps the fragment passed to its constructor.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.touchpad.TouchPadFragment;

/**
 * Click listener that does nothing
 */
public class EmptyClickListener implements View.OnClickListener{
	
	final TouchPadFragment fragment;
	
	public EmptyClickListener(final TouchPadFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
	}

}
