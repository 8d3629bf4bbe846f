/*
 * Toggles the main slide menu from the KTV screen: an open menu closes with animation, and a
 * closed one opens. The host activity must be a MainActivity or the cast fails.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.fragment.KTVFragment;

public class KtvFragmentMenuToggleListener implements View.OnClickListener {
    
    final KTVFragment      fragment;
    
    public KtvFragmentMenuToggleListener(KTVFragment       fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        if (((MainActivity)fragment.getActivity()).mSlideMenu.isOpen()) {
            ((MainActivity)fragment.getActivity()).mSlideMenu.close(true);
        } else {
            ((MainActivity)fragment.getActivity()).mSlideMenu.open(false, true);
        }
    }

}
