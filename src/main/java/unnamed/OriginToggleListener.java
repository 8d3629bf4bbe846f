/*
 * Flips the song switch on click and sends its new state as the origin mode; the switch is read
 * after flipping, so the value sent matches what is shown.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.ktv.KtvControlFragment;

public class OriginToggleListener implements android.view.View.OnClickListener {
	final KtvControlFragment fragment;
	
	
	public OriginToggleListener(KtvControlFragment _fragment) {
		super();
		this.fragment = _fragment;
	}


	@Override
	public void onClick(View v) {
		fragment.songSwitch.onOff(!fragment.songSwitch.isOn());
		fragment.connection.changeKtvOriginMode(fragment.songSwitch.isOn());
	}
}
