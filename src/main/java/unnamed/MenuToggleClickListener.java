/*
 * Toggles the host activity's slide menu. If the menu is open, it closes it and disables the
 * toggle view; otherwise it enables the view and opens the menu.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.icntv.ICNTVFragment;

public class MenuToggleClickListener implements View.OnClickListener {

    final ICNTVFragment fragment;
    final View toggleView;

    public MenuToggleClickListener(ICNTVFragment fragment, View toggleView){
        this.fragment = fragment;
        this.toggleView = toggleView;
    }

    @Override
    public void onClick(View v) {
        // getActivity() must be a MainActivity here, or the cast throws ClassCastException.
        if(((MainActivity) fragment.getActivity()).mSlideMenu.isOpen()){
            ((MainActivity) fragment.getActivity()).mSlideMenu.close(true);
            toggleView.setEnabled(false);
        } else {
            toggleView.setEnabled(true);
            ((MainActivity) fragment.getActivity()).mSlideMenu.open(false, true);
        }
    }

}
