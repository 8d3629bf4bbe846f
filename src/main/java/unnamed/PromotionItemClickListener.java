/*
 * Forwards a row click to PromotionFragment.openPromotionAt with the position unchanged;
 * RatvPromotionResponseListener calls the same method with an adapter index plus one.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.dradato.remote.promotion.PromotionFragment;

public class PromotionItemClickListener implements AdapterView.OnItemClickListener {

    final PromotionFragment fragment;

    public PromotionItemClickListener(PromotionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PromotionFragment.openPromotionAt(fragment, position);
    }
}
