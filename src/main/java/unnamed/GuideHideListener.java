/*
 * On click, asks the shared GuideManager instance to hide the guide for the activity that hosts
 * the promotion fragment.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.manager.GuideManager;
import com.dradato.remote.promotion.PromotionFragment;

public class GuideHideListener implements View.OnClickListener {

    final PromotionFragment fragment;

    public GuideHideListener(PromotionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        GuideManager.getInstance().hiddenGuide(fragment.getActivity());
    }
}
