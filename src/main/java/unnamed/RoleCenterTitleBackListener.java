package unnamed;

import android.view.View;

import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.rolecenter.RoleCenterFragment;

/**
 * Title back button of the role centre: toggles the slide menu, as PromotionSlideMenuToggleListener does
 * for the promotions. The view is the role centre's content view.
 */
public class RoleCenterTitleBackListener implements View.OnClickListener {

    final RoleCenterFragment fragment;
    final View view;

    public RoleCenterTitleBackListener(RoleCenterFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        MainActivity activity = (MainActivity) fragment.getActivity();
        if (activity.mSlideMenu.isOpen())
            activity.mSlideMenu.close(true);
        else
            activity.mSlideMenu.open(false, true);
    }
}
