/*
 * Menu button handler for the local app fragment that toggles the host MainActivity's slide menu,
 * closing it when open and opening it when closed. The fragment's activity must be a MainActivity,
 * or the cast throws ClassCastException.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.app.LocalAppFragment;

public class LocalAppMenuClickListener implements View.OnClickListener {
    final LocalAppFragment fragment;

	public LocalAppMenuClickListener(LocalAppFragment fragment) {
        this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
        if(((MainActivity)fragment.getActivity()).mSlideMenu.isOpen()) {
            ((MainActivity)fragment.getActivity()).mSlideMenu.close(true);
        } else {
            ((MainActivity)fragment.getActivity()).mSlideMenu.open(false, true);
        }   
	}

}
