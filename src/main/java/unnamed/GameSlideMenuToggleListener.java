/*
 * Button handler that toggles the hosting activity's slide menu, closing it when open and opening
 * it otherwise.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.game.GameFragment;

public class GameSlideMenuToggleListener implements View.OnClickListener {

	final GameFragment fragment;

	public GameSlideMenuToggleListener(GameFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// The host must be a MainActivity, or the cast throws ClassCastException.
		if (((MainActivity) fragment.getActivity()).mSlideMenu.isOpen()) {
			((MainActivity) fragment.getActivity()).mSlideMenu.close(true);
		} else {
			((MainActivity) fragment.getActivity()).mSlideMenu.open(false, true);
		}
	}
}
