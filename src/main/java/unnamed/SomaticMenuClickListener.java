/*
 * Toggles the main activity's slide menu on click: it calls close(true) when isOpen() reports true
 * and open(false, true) otherwise. It then calls playSound whichever branch ran.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.somatic.SomaticFragment;

public class SomaticMenuClickListener implements View.OnClickListener {

    final SomaticFragment fragment;

    public SomaticMenuClickListener(SomaticFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (((MainActivity) fragment.getActivity()).mSlideMenu.isOpen()) {
            ((MainActivity) fragment.getActivity()).mSlideMenu.close(true);
        } else {
            ((MainActivity) fragment.getActivity()).mSlideMenu.open(false, true);
        }
        fragment.connection.playSound();
    }
}
