/*
 * Keeps the promotion header's current game in step with the page the pager shows; scroll events
 * are ignored.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.dradato.remote.game.GameFragment;

public class GamePromotionPageChangeListener implements ViewPager.OnPageChangeListener {

	final GameFragment fragment;

	public GamePromotionPageChangeListener(GameFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int arg0) {
		if (fragment.headAdapter.infos != null && fragment.headAdapter.infos.size() > 0) {
			// Only indexes inside the list are used: with three promotions, pages 0 to 2 update
			// the item and any other index is ignored.
			if (arg0 >= 0 && arg0 <= fragment.headAdapter.infos.size() - 1) {
				fragment.headPager.setCurrentGameItem(fragment.headAdapter.infos.get(arg0));
			}
		}
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}
}
