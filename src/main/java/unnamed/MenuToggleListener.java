/*
 * Toggles the main activity's slide menu on click: it calls close(true) when isOpen() reports true
 * and open(false, true) otherwise. The cast throws if the fragment's activity is not a
 * MainActivity.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.somatic.KeyTouchPadFragment;

public class MenuToggleListener implements View.OnClickListener {
    final KeyTouchPadFragment fragment;

    public MenuToggleListener(KeyTouchPadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (((MainActivity) fragment.getActivity()).mSlideMenu.isOpen()) {
            ((MainActivity) fragment.getActivity()).mSlideMenu.close(true);
        } else {
            ((MainActivity) fragment.getActivity()).mSlideMenu.open(false, true);
        }
    }
}
