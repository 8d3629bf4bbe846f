/*
 * Keeps the header pager's current game item in step with the selected promotion page. Selections
 * outside 0 to size minus 1 of the head adapter's items, or made while there are no items, are
 * ignored. The scroll callbacks do nothing.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.dradato.remote.app.NetAppFragment;

public class PromotionPageChangeListener implements ViewPager.OnPageChangeListener {
    final NetAppFragment fragment;

	public PromotionPageChangeListener(NetAppFragment fragment) {
        this.fragment = fragment;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		if(fragment.headAdapter.items != null && fragment.headAdapter.items.size() > 0 && position >= 0 && position <= fragment.headAdapter.items.size()-1){
			fragment.headPager.setCurrentGameItem(fragment.headAdapter.items.get(position));
		}
	}

}
