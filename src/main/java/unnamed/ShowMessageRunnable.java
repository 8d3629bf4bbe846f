/*
 * Captures the fragment and text at construction so that KtvControlFragment.handleResultFor can be
 * called later on whichever thread runs this Runnable.
 */
package unnamed;

import com.dradato.remote.ktv.KtvControlFragment;

public class ShowMessageRunnable implements Runnable {
	final KtvControlFragment fragment;
	final String text;

	public ShowMessageRunnable(KtvControlFragment _fragment, String _text) {
		super();
		this.fragment = _fragment;
		this.text = _text;
	}

	@Override
	public void run() {
		KtvControlFragment.handleResultFor(fragment, text);
	}
}
