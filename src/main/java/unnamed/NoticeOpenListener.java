/*
 * Opens NoticeActivity on click, building the intent with the fragment's activity as context and
 * starting it through the fragment itself.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.dradato.remote.notice.NoticeActivity;
import com.dradato.remote.promotion.PromotionFragment;

public class NoticeOpenListener implements View.OnClickListener {

    final PromotionFragment fragment;

    public NoticeOpenListener(PromotionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), NoticeActivity.class);
        fragment.startActivity(intent);
    }
}
