package unnamed;

import android.view.View;

import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.fragment.MediaShareFragment;

/**
 * Toggles the main slide menu from the media share screen: an open menu closes with animation, and
 * a closed one opens. The host activity must be a MainActivity.
 */
public class MediaShareMenuToggleListener implements View.OnClickListener {
    
    final MediaShareFragment      fragment;
    
    public MediaShareMenuToggleListener(MediaShareFragment       fragment) {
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
