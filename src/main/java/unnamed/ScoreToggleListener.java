/*
 * Flips the score switch on click and sends its new state as the score mode; the switch is read
 * after flipping, so the value sent matches what is shown.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.ktv.KtvControlFragment;

public class ScoreToggleListener implements android.view.View.OnClickListener {
	final KtvControlFragment fragment;

	public ScoreToggleListener(KtvControlFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.scoreSwitch.onOff(!fragment.scoreSwitch.isOn());
		fragment.connection.changeKtvScoreMode(fragment.scoreSwitch.isOn());
	}
}
