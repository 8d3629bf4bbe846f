package unnamed;

import android.view.View;

import com.renribex.slidemenu.utils.ScrollDetectors;

/**
 * Uses the page's scroll range in both directions; a positive dx or dy is a drag toward the
 * right or bottom, which scrolls the page back toward its start.
 */
public class WebViewScrollDetector implements ScrollDetectors.ScrollDetector
{
	@Override
	public boolean canScrollHorizontal(View v, int dx)
	{
		return dx != 0 && v.canScrollHorizontally(-dx);
	}

	@Override
	public boolean canScrollVertical(View v, int dy)
	{
		return dy != 0 && v.canScrollVertically(-dy);
	}
}
