/*
 * Opens the first promotion's details when the promotion header is tapped. A sourceType of 1 goes
 * to loadMGTVDetailVideo with the whole item, and any other value goes to loadDetailVideo with the
 * id and sourceType. With an empty promotion list the tap does nothing.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.icntv.ICNTVHotVideoFragment;
import com.dradato.remote.icntv.VideoDetailItem;

public class PromotionClickListener implements View.OnClickListener {
	final ICNTVHotVideoFragment fragment;

	public PromotionClickListener(ICNTVHotVideoFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		if (fragment.promotionItems.size() > 0) {
			VideoDetailItem item = fragment.promotionItems.get(0);
			switch (item.sourceType) {
				case 1:
					fragment.loadMGTVDetailVideo(item);
					break;
				default:
					fragment.loadDetailVideo(item.videoId, item.sourceType);
					break;
			}
		}
	}
}
