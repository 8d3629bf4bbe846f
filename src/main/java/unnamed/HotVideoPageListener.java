/*
 * Keeps the page indicator's video info in step with the pager: the selected page index picks the
 * entry at the same position in pagerAdapter.items.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.dradato.remote.icntv.ICNTVHotVideoFragment;
import com.dradato.remote.icntv.VideoDetailItem;

public class HotVideoPageListener implements ViewPager.OnPageChangeListener {
	final ICNTVHotVideoFragment fragment;

	public HotVideoPageListener(ICNTVHotVideoFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void onPageScrolled(int i, float v, int i2) { }

	@Override
	public void onPageSelected(int i) {
		// A missing list or an index past its end clears the info instead of throwing. For
		// example, page 3 with two items sets null.
		if (fragment.pagerAdapter.items == null) {
			fragment.indicatePager.setCurrentVideoInfo(null);
			return;
		} else if (i >= fragment.pagerAdapter.items.size()) {
			fragment.indicatePager.setCurrentVideoInfo(null);
			return;
		} else {
			VideoDetailItem videoItem = fragment.pagerAdapter.items.get(i);
			fragment.indicatePager.setCurrentVideoInfo(videoItem);
		}
	}

	@Override
	public void onPageScrollStateChanged(int i) { }
}
