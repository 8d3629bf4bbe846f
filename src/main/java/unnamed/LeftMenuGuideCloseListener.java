/*
 * Hides the left-menu guide for the fragment's activity through the shared GuideManager when
 * clicked.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.fragment.LeftMenuFragment;
import com.dradato.remote.manager.GuideManager;

public class LeftMenuGuideCloseListener implements View.OnClickListener {
    
    final LeftMenuFragment      fragment;
    
    public LeftMenuGuideCloseListener(LeftMenuFragment       fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        GuideManager.getInstance().hiddenGuide(fragment.getActivity());
    }

}
