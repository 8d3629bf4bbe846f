package unnamed;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.renribex.slidemenu.utils.ScrollDetectors;

/**
 * A ViewPager scrolls horizontally by pages: a drag to the right (dx > 0) has room while a page
 * lies before the current one, a drag to the left while one lies after it. Never vertical.
 */
public class ViewPagerScrollDetector implements ScrollDetectors.ScrollDetector
{
	@Override
	public boolean canScrollHorizontal(View v, int dx)
	{
		ViewPager pager = (ViewPager) v;
		PagerAdapter adapter = pager.getAdapter();
		if (adapter == null || adapter.getCount() == 0 || dx == 0)
		{
			return false;
		}
		int current = pager.getCurrentItem();
		return dx > 0 ? current > 0 : current < adapter.getCount() - 1;
	}

	@Override
	public boolean canScrollVertical(View v, int dy)
	{
		return false;
	}
}
