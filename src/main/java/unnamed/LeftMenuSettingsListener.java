/*
 * Replaces the main content with a new settings screen, closes the slide menu if it is open at
 * that point, and records clearMenuState(false).
 */
package unnamed;

import android.view.View;

import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.fragment.LeftMenuFragment;
import com.dradato.remote.setting.SettingFragment;

public class LeftMenuSettingsListener implements View.OnClickListener {
    
    final LeftMenuFragment      fragment;
    
    public LeftMenuSettingsListener(LeftMenuFragment       fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(View v) {
        // When menuNotCleared is false, the menu is toggled first, and the isOpen check after
        // setFragment then closes it if it is open.
        if (!fragment.menuNotCleared) {
            if (((MainActivity)fragment.getActivity()).mSlideMenu.isOpen()) {
                ((MainActivity)fragment.getActivity()).mSlideMenu.close(true);
            } else {
                ((MainActivity)fragment.getActivity()).mSlideMenu.open(false, true);
            }
        }
        
        SettingFragment settings = new SettingFragment();
        ((MainActivity)fragment.getActivity()).setFragment(settings, SettingFragment.TAG);
        if (((MainActivity)fragment.getActivity()).mSlideMenu.isOpen()) {
            ((MainActivity)fragment.getActivity()).mSlideMenu.close(true);
        }
        fragment.clearMenuState(false);
    }

}
