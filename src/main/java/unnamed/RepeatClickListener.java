/*
 * Each click asks the fragment's connection to repeat the current KTV song, with no state kept or
 * changed locally.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.ktv.KtvControlFragment;

public class RepeatClickListener implements android.view.View.OnClickListener {
	final KtvControlFragment fragment;

	public RepeatClickListener(KtvControlFragment _fragment) {
		super();
		this.fragment = _fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.connection.repeatKtvMusic();
	}
}
