package unnamed;

import android.view.View;

import com.renribex.slidemenu.utils.ScrollDetectors;

/**
 * dx > 0 is a drag to the right, which scrolls the content back toward its start; the view's
 * own scroll range decides.
 */
public class HorizontalScrollViewScrollDetector implements ScrollDetectors.ScrollDetector
{
	@Override
	public boolean canScrollHorizontal(View v, int dx)
	{
		return dx != 0 && v.canScrollHorizontally(-dx);
	}

	@Override
	public boolean canScrollVertical(View v, int dy)
	{
		return false;
	}
}
