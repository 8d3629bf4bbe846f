/*
 * Click handler that toggles the hosting activity's slide menu and disables the toggle view while
 * the menu is open.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.rolecenter.RoleCenterFragment;

public class RoleCenterSlideMenuToggleListener implements View.OnClickListener
{
    final RoleCenterFragment fragment;
    final View toggleView;

    public RoleCenterSlideMenuToggleListener(RoleCenterFragment fragment, View toggleView)
    {
        this.fragment = fragment;
        this.toggleView = toggleView;
    }

    @Override
    public void onClick(View v)
    {
        // The cast requires the fragment to be hosted by a MainActivity. Closing re-enables the
        // toggle and opening disables it, so a disabled toggle gets no clicks until something else
        // re-enables it.
        if (((MainActivity) fragment.getActivity()).mSlideMenu.isOpen())
        {
            ((MainActivity) fragment.getActivity()).mSlideMenu.close(true);
            toggleView.setEnabled(true);
        } else
        {
            ((MainActivity) fragment.getActivity()).mSlideMenu.open(false, true);
            toggleView.setEnabled(false);
        }

    }

}
