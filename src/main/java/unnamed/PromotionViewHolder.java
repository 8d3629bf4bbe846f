/*
 * Holds one promotion row's thumbnail, title, time and tag views; stored as the row's tag so
 * getView skips repeated lookups.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.dradato.remote.promotion.PromotionFragment;

public class PromotionViewHolder {
    final PromotionFragment fragment;

    ImageView thumbnail;

    TextView title;

    TextView time;

    TextView tag;

    PromotionViewHolder(PromotionFragment fragment) {
        this.fragment = fragment;
    }
}
