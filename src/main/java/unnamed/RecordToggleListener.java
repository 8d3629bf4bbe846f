/*
 * Flips the record switch on click and sends its new state as the record mode; the switch is read
 * after flipping, so the value sent matches the displayed state.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.ktv.KtvControlFragment;

public class RecordToggleListener implements android.view.View.OnClickListener {
	final KtvControlFragment fragment;


	public RecordToggleListener(KtvControlFragment fragment) {
		super();
		this.fragment = fragment;
	}


	@Override
	public void onClick(View v) {
		fragment.recordSwitch.onOff(!fragment.recordSwitch.isOn());
		fragment.connection.changeKtvRecordMode(fragment.recordSwitch.isOn());
	}
}
