/*
 * Toggles the main activity's slide menu on click, closing it with animation when it is open and
 * otherwise calling open(false, true).
 */
package unnamed;

import android.view.View;

import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.promotion.PromotionFragment;

public class PromotionSlideMenuToggleListener implements View.OnClickListener {

    final PromotionFragment fragment;

    public PromotionSlideMenuToggleListener(PromotionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The cast needs the fragment to be hosted by MainActivity; any other host throws
        // ClassCastException.
        MainActivity activity = (MainActivity) fragment.getActivity();
        if (activity.mSlideMenu.isOpen())
            activity.mSlideMenu.close(true);
        else
            activity.mSlideMenu.open(false, true);
    }
}
