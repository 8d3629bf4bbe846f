/*
 * Closes the promotion web page by finishing PromotionWebActivity when the attached view is
 * clicked.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.promotion.PromotionWebActivity;

public class PromotionWebCloseListener implements View.OnClickListener {

    final PromotionWebActivity activity;

    public PromotionWebCloseListener(PromotionWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
