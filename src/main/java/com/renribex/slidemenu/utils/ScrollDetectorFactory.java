/*
 * Creates scroll detectors for view types that ScrollDetectors has no built-in detector for.
 */
package com.renribex.slidemenu.utils;

import android.view.View;

public interface ScrollDetectorFactory
{
	public ScrollDetectors.ScrollDetector newScrollDetector(View view);
}
